package com.alveno.portal.models.hr_vacation;

import com.google.gson.annotations.SerializedName;

/**
 * The manager's decline of a request in the old vacation service (declared nowhere; written from its caller,
 * BossVacationFragment): who declines, which request, and why.
 */
public class BoosDenyRequest {
    @SerializedName("userLogin")
    private String userLogin;
    @SerializedName("id")
    private int id;
    @SerializedName("comments")
    private String comments;

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
