/*
 * Holds one detail response: the header values code, time, lang and source, plus a ValuesBean with
 * a single composition's fields. It has no setters, so its fields hold whatever writes the private
 * fields, and callers read them only through the getters.
 */
package com.soldato.supercomposition.bean;

public class DetailsDataBean {

    /**
     * value
     */
    private ValuesBean value;
    /**
     * code
     */
    private int code;
    /**
     * time
     */
    private String time;
    /**
     * lang
     */
    private String lang;
    /**
     * source
     */
    private int source;

    public int getCode() {
        return code;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the field named value; callers must use this name, since there is no getValue.
     */
    public ValuesBean getValuesBean() {
        return value;
    }

    public int getSource() {
        return source;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Carries more than an IndexListBean row: besides name, time, type, grade and worddes, it adds
     * content, school, teacher and comment.
     */
    public static class ValuesBean {
        private int zw_id;
        private String zw_name;
        private String zw_content;
        private String zw_school;
        private String zw_teacher;
        private String zw_time;
        private String zw_typename;
        private String zw_gradename;
        private String zw_worddes;
        private String zw_comment;

        public String getZw_teacher() {
            return zw_teacher;
        }

        public String getZw_time() {
            return zw_time;
        }

        public String getZw_typename() {
            return zw_typename;
        }

        public String getZw_gradename() {
            return zw_gradename;
        }

        public String getZw_worddes() {
            return zw_worddes;
        }

        public String getZw_comment() {
            return zw_comment;
        }

        public int getZw_id() {
            return zw_id;
        }

        public String getZw_name() {
            return zw_name;
        }

        public String getZw_content() {
            return zw_content;
        }

        public String getZw_school() {
            return zw_school;
        }
    }
}
