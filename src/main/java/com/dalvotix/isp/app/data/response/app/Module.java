/*
 * Describes one entry of the home module grid, together with client-side download state. Server
 * fields give the display data (name, icon, badge), the type and flag, a url, a role list and, for
 * packaged pages, version metadata in the nested AppVersionDTOBean. progress and downloadFinish
 * are plain mutable fields that the client can update while it fetches a package. The public
 * isEmpty flag is not touched by any accessor here and defaults to false.
 */
package com.dalvotix.isp.app.data.response.app;

import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.user.RoleInfo;

import java.util.List;

/**
 * 金刚区模块。moduleType：0 H5压缩包 1 网页 2 原生页面
 */
public class Module {

    /**
     * This field is public and has no accessors. It stays false unless a caller sets it directly,
     * so a caller that wants a placeholder cell must create the Module and flag it itself.
     */
    public boolean isEmpty;//补位用的空模块
    private String name;
    private String icon;
    private String badge;
    /**
     * showBadge and moduleType are StatusBean references, not primitives. Either may be null, so
     * check it before reading its fields.
     */
    private StatusBean showBadge;
    private StatusBean moduleType;
    private String moduleFlag;
    private String url;
    private AppVersionDTOBean appVersionDTO;
    /**
     * The setter stores the list reference as given. Without a call to it, the list stays null.
     */
    private List<RoleInfo> roleInfos;
    /**
     * progress defaults to 0 and is not range-checked here. downloadFinish is set separately and
     * is not derived from progress.
     */
    private int progress;//下载进度
    private boolean downloadFinish;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public StatusBean getShowBadge() {
        return showBadge;
    }

    public void setShowBadge(StatusBean showBadge) {
        this.showBadge = showBadge;
    }

    public StatusBean getModuleType() {
        return moduleType;
    }

    public void setModuleType(StatusBean moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleFlag() {
        return moduleFlag;
    }

    public void setModuleFlag(String moduleFlag) {
        this.moduleFlag = moduleFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AppVersionDTOBean getAppVersionDTO() {
        return appVersionDTO;
    }

    public void setAppVersionDTO(AppVersionDTOBean appVersionDTO) {
        this.appVersionDTO = appVersionDTO;
    }

    public List<RoleInfo> getRoleInfos() {
        return roleInfos;
    }

    public void setRoleInfos(List<RoleInfo> roleInfos) {
        this.roleInfos = roleInfos;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDownloadFinish() {
        return downloadFinish;
    }

    public void setDownloadFinish(boolean downloadFinish) {
        this.downloadFinish = downloadFinish;
    }

    /**
     * H5压缩包版本信息
     */
    public static class AppVersionDTOBean {
        private String id;
        private String moduleId;
        private String version;
        /**
         * file is a plain string reference to the package, not a java.io.File.
         */
        private String file;
        private String description;
        /**
         * md5 is kept only as text. No checksum is computed or compared in this class.
         */
        private String md5;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }
    }
}
