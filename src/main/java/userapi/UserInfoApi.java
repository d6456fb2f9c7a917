package userapi;

import common.Unit;

import com.alveno.portal.data.userinfo.api.dto.UserPersonalDataDto;
import com.alveno.portal.data.userinfo.api.dto.UserWithMainPositionDto;

import coroutine.Continuation;

import http.Body;
import http.HttpDelete;
import http.HttpGet;
import http.HttpPut;

import okhttp3.F_2;

import retrofit2.K_2;

/**
 * Endpoints for the current user's info; each call suspends and returns the wrapped response.
 */
public interface UserInfoApi {

    @HttpGet("/api/infoservice/userinfo")
    Object getUserInfo(Continuation<? super K_2<UserPersonalDataDto>> continuation);

    @HttpGet("/api/infoservice/userinfo/digitalCard")
    Object getDigitalCard(Continuation<? super K_2<UserWithMainPositionDto>> continuation);

    /**
     * Replaces the profile photo with the given request body.
     */
    @HttpPut("/api/infoservice/profile/photo")
    Object uploadPhoto(@Body F_2 body, Continuation<? super K_2<Unit>> continuation);

    /**
     * Removes the current profile photo.
     */
    @HttpDelete("/api/infoservice/profile/photo")
    Object deletePhoto(Continuation<? super K_2<Unit>> continuation);
}
