/*
 * Retrofit endpoints in suspend form for the current user's data and profile photo, each resolving
 * to a Response. The leading slash makes each path resolve from the host root, ignoring any path
 * in the base URL.
 */
package userapi;

import kotlin.Unit;

import com.alveno.portal.data.userinfo.api.dto.UserPersonalDataDto;
import com.alveno.portal.data.userinfo.api.dto.UserWithMainPositionDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;

import okhttp3.RequestBody;

import retrofit2.Response;

public interface UserInfoApi {

    @GET("/api/infoservice/userinfo")
    Object getUserInfo(Continuation<? super Response<UserPersonalDataDto>> continuation);

    @GET("/api/infoservice/userinfo/digitalCard")
    Object getDigitalCard(Continuation<? super Response<UserWithMainPositionDto>> continuation);

    /**
     * The RequestBody is sent as given, with its own media type.
     */
    @PUT("/api/infoservice/profile/photo")
    Object uploadPhoto(@Body RequestBody body, Continuation<? super Response<Unit>> continuation);

    @DELETE("/api/infoservice/profile/photo")
    Object deletePhoto(Continuation<? super Response<Unit>> continuation);
}
