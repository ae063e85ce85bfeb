package com.dalvotix.isp.app.api.service;

import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.NewUploadPhoto;
import com.dalvotix.isp.app.data.response.app.ResponseMoudle;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.app.data.response.general.Category;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.data.response.general.ResponseArticle;
import com.dalvotix.isp.app.data.response.general.ResponseArticleList;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.data.response.user.ResponseRoleInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @description 公共接口
 */
public interface CommonService {
    /**
     * 获取文章分类树
     */
    @GET("isp/api/v1/protected/categorys/tree")
    Observable<BaseResult<List<Category>>> getCategoryList();

    /**
     * 根据类目id请求列表
     */
    @GET("isp/api/v1/protected/posts/categort/{categoryId}")
    Observable<BaseResult<ResponseArticleList>> getArticleList(@Path("categoryId") String categoryId, @QueryMap Map<String, String> options);

    /**
     * 根据文章id获取详情
     */
    @GET("isp/api/v1/protected/posts/{articleId}")
    Observable<BaseResult<Article>> getArticleDetail(@Path("articleId") String articleId);

    /**
     * 查询用户角色信息
     */
    @GET("isp/api/v1/protected/findInfoOfUserByApp")
    Observable<BaseResult<List<ResponseRoleInfo>>> findInfoOfUserByApp();

    /**
     * 请求故障类型
     */
    @GET("isp/api/v1/public/enumeration/faultType/{version}")
    Observable<BaseResult<List<FaultTypeBean>>> getFaultType(@Path("version") String version);

    /**
     * 上传文件
     */
    @POST("isp/api/v1/protected/commonUtils/uploadPhoto")
    Observable<BaseResult<String>> uploadPhoto(@Body NewUploadPhoto photo);

    /**
     * 上传文件
     */
    @Multipart
    @POST("isp/api/v1/protected/commonUtils/uploadPhotoByFile")
    Observable<BaseResult> uploadPhotoByFile(@Part MultipartBody.Part file);

    /**
     * 上传多个文件
     */
    @Multipart
    @POST("isp/api/v1/protected/commonUtils/uploadPhotoByFiles")
    Observable<BaseResult> uploadPhotoByFiles(@PartMap Map<String, RequestBody> map);

    /**
     * 查询金刚区模块
     */
    @GET("isp/api/v1/protected/app/modules")
    Observable<BaseResult<List<ResponseMoudle>>> getModules();

    /**
     * 获取token
     */
    @POST("security/api/v1/public/auth/refres_token")
    Observable<BaseResult<LoginResult>> getNewToken();

    /**
     * 获取最新版本
     */
    @GET("isp/api/v1/protected/upToDateVersion")
    Observable<BaseResult<ResponseVersion>> getNewVersion(@Query("type") String type);

    /**
     * 搜索文章
     */
    @GET("isp/api/v1/protected/_search/posts/{query}")
    Observable<BaseResult<ResponseArticle>> queryArticleList(@Path("query") String query, @QueryMap Map<String, String> options);
}
