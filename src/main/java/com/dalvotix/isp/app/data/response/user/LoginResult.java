/*
 * Carries the token set returned by login or token refresh, together with the current user's
 * profile in the nested InfoBean. The access token, token type, refresh token and scope are
 * strings, and expires_in is a long. Each is stored as given, and no expiry moment is computed
 * here.
 */
package com.dalvotix.isp.app.data.response.user;

/**
 * 登录/刷新token返回的结果，info为当前用户信息
 */
public class LoginResult {

    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * token有效期(秒)
     */
    private long expires_in;
    private String scope;
    private InfoBean info;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     * Returns a relative lifetime in seconds, not an absolute time. For example, 7200 means two
     * hours after the token is issued, so a caller must add it to its own clock to know when the
     * token lapses.
     */
    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * 用户信息，defaultPassword为"true"时表示仍在使用初始密码
     */
    public static class InfoBean {
        private String userNo;
        private String name;
        private String mobile;
        /**
         * Stored as a single string and compared by exact text. A value outside the listed ones is
         * still accepted.
         */
        private String user_role;//isp_declare_user isp_it_coach_person isp_it_help isp_it_coordinate
        /**
         * defaultPassword is a String, not a boolean, so a check must compare it against the text
         * "true". Null or any other text does not match.
         */
        private String defaultPassword;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUser_role() {
            return user_role;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public String getDefaultPassword() {
            return defaultPassword;
        }

        public void setDefaultPassword(String defaultPassword) {
            this.defaultPassword = defaultPassword;
        }
    }
}
