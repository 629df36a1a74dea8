/*
 * Logs a share event, adding a social media type id to the Clippy and profile ids.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

public class Share extends ClippyLogObject<Share> {

    @SerializedName("SocialMediaTypeId")
    private String mSocialMediaTypeId;

    public String getSocialMediaTypeId() {
        return mSocialMediaTypeId;
    }

    public Share setSocialMediaTypeId(String socialMediaTypeId) {
        mSocialMediaTypeId = socialMediaTypeId;
        return this;
    }

    public enum SocialMedia {

        TipAFriend("E1AA2301-9BF3-4BC9-829E-9EF63E417068"),
        Facebook("3064B945-B611-4A63-9595-70A9272B7F5C");

        private final String mUuid;

        SocialMedia(String uuid) {
            mUuid = uuid;
        }

        /**
         * Returns the constant's id string, so SocialMedia.Facebook.toString() gives the value to
         * pass to setSocialMediaTypeId.
         */
        @Override
        public String toString() {
            return mUuid;
        }

    }

}
