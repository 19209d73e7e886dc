package com.galririo.threesixty.ecom.view.settings;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * What the app asks of Facebook at login, and the user fields it reads back.
 */
public class FbSetting {

    public static final List<String> LOGIN_PERMISSIONS = Arrays.asList("public_profile", "email");

    /**
     * The user as the Graph API returns it for the fields "id, name, email, first_name,
     * last_name".
     */
    public static class FbUser {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("email")
        private String email;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
