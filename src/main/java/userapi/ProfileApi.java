package userapi;

import common.Unit;

import com.alveno.portal.data.userinfo.api.dto.AddressDto;
import com.alveno.portal.data.userinfo.api.dto.EditProfileDto;
import com.alveno.portal.data.userinfo.api.dto.PhotoDto;
import com.alveno.portal.data.userinfo.api.dto.PositionDto;
import com.alveno.portal.data.userinfo.api.dto.ProfileDto;
import com.alveno.portal.data.userinfo.api.dto.size.ClothingSizeDto;
import com.alveno.portal.data.userinfo.api.dto.size.HeightDto;
import com.alveno.portal.data.userinfo.api.dto.size.ShoeSizeDto;

import coroutine.Continuation;

import http.Body;
import http.HttpGet;
import http.HttpPut;
import http.PathParam;
import http.QueryParam;

import java.util.List;

import retrofit2.K_2;

/**
 * Profile and size dictionary endpoints; userId is placed into the path.
 */
public interface ProfileApi {

    @HttpGet("profile/{userId}")
    Object getProfile(@PathParam("userId") String str, Continuation<? super K_2<ProfileDto>> continuation);

    @HttpGet("profile/{userId}/address")
    Object getAddress(@PathParam("userId") String str, Continuation<? super K_2<AddressDto>> continuation);

    @HttpGet("profile/{userId}/positions")
    Object getPositions(@PathParam("userId") String str, Continuation<? super K_2<List<PositionDto>>> continuation);

    /**
     * The dictionary endpoints filter their results by the gender query value.
     */
    @HttpGet("dictionaries/heights")
    Object getHeights(@QueryParam("gender") String str, Continuation<? super K_2<List<HeightDto>>> continuation);

    @HttpGet("dictionaries/shoe-sizes")
    Object getShoeSizes(@QueryParam("gender") String str, Continuation<? super K_2<List<ShoeSizeDto>>> continuation);

    @HttpGet("profile/{userId}/photo")
    Object getPhoto(@PathParam("userId") String str, Continuation<? super K_2<PhotoDto>> continuation);

    /**
     * Sends the edited profile for the given user.
     */
    @HttpPut("profile/{userId}")
    Object updateProfile(@PathParam("userId") String str, @Body EditProfileDto editProfileDto, Continuation<? super K_2<Unit>> continuation);

    @HttpGet("dictionaries/clothing-sizes")
    Object getClothingSizes(@QueryParam("gender") String str, Continuation<? super K_2<List<ClothingSizeDto>>> continuation);
}
