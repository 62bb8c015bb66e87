/*
 * Holds a sign-in result: an oauth string and the signed-in user's details. It is a plain holder,
 * with no parceling or serialization, so it cannot be put into a Parcel or Bundle as it stands.
 */
package cn.talvilia.core.http.entities;

public class SignInData {

    private String oauth;
    private UserBean user;

    public String getOauth() {
        return oauth;
    }

    public UserBean getUser() {
        return user;
    }

    public void setOauth(String oauth) {
        this.oauth = oauth;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Details of the signed-in user, all kept as strings and null until set. The field names and
     * their accessors use snake_case spellings such as getAccess_token, so renaming a field also
     * renames its accessors.
     */
    public static class UserBean {

        private String access_token;
        private String icon_url;
        private String nick_name;
        private String phone_number;
        /**
         * Status and user type are free strings. Nothing here limits them to a fixed set of
         * values.
         */
        private String status;
        private String user_type;

        public String getAccess_token() {
            return access_token;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
