/*
 * Retrofit endpoints for a user's profile and the size dictionaries, declared in suspend form.
 * Each method takes a Continuation and resolves to a Response, so the caller reads the HTTP status
 * and the body itself. The paths have no leading slash, so they resolve relative to the base URL's
 * path.
 */
package userapi;

import kotlin.Unit;

import com.alveno.portal.data.userinfo.api.dto.AddressDto;
import com.alveno.portal.data.userinfo.api.dto.EditProfileDto;
import com.alveno.portal.data.userinfo.api.dto.PhotoDto;
import com.alveno.portal.data.userinfo.api.dto.PositionDto;
import com.alveno.portal.data.userinfo.api.dto.ProfileDto;
import com.alveno.portal.data.userinfo.api.dto.size.ClothingSizeDto;
import com.alveno.portal.data.userinfo.api.dto.size.HeightDto;
import com.alveno.portal.data.userinfo.api.dto.size.ShoeSizeDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import retrofit2.Response;

public interface ProfileApi {

    /**
     * Retrofit rejects a null userId with an IllegalArgumentException, and the value is
     * URL-encoded into the path segment.
     */
    @GET("profile/{userId}")
    Object getProfile(@Path("userId") String str, Continuation<? super Response<ProfileDto>> continuation);

    @GET("profile/{userId}/address")
    Object getAddress(@Path("userId") String str, Continuation<? super Response<AddressDto>> continuation);

    @GET("profile/{userId}/positions")
    Object getPositions(@Path("userId") String str, Continuation<? super Response<List<PositionDto>>> continuation);

    /**
     * A null gender drops the query parameter from the URL.
     */
    @GET("dictionaries/heights")
    Object getHeights(@Query("gender") String str, Continuation<? super Response<List<HeightDto>>> continuation);

    @GET("dictionaries/shoe-sizes")
    Object getShoeSizes(@Query("gender") String str, Continuation<? super Response<List<ShoeSizeDto>>> continuation);

    @GET("profile/{userId}/photo")
    Object getPhoto(@Path("userId") String str, Continuation<? super Response<PhotoDto>> continuation);

    /**
     * The body is serialized by the converter set on the Retrofit instance, and the response
     * carries no body content.
     */
    @PUT("profile/{userId}")
    Object updateProfile(@Path("userId") String str, @Body EditProfileDto editProfileDto, Continuation<? super Response<Unit>> continuation);

    @GET("dictionaries/clothing-sizes")
    Object getClothingSizes(@Query("gender") String str, Continuation<? super Response<List<ClothingSizeDto>>> continuation);
}
