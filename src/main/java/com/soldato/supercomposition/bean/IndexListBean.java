/*
 * Models one list response: header values plus a ValueBean holding paging numbers and a list of
 * ResultBean rows. The rows feed IndexListAdapter, which shows the name and time and builds its
 * second line from zw_gradename, or from zw_typename when that is null, followed by zw_worddes.
 */
package com.soldato.supercomposition.bean;

import java.util.List;

public class IndexListBean {

    private int code;
    private String time;
    private String lang;
    private int source;
    private ValueBean value;

    public String getLang() {
        return lang;
    }

    public int getCode() {
        return code;
    }

    public int getSource() {
        return source;
    }


    public String getTime() {
        return time;
    }

    public ValueBean getValue() {
        return value;
    }

    /**
     * Groups the paging numbers with the rows of one page; the getters return them as stored, with
     * no checks between them.
     */
    public static class ValueBean {
        private int pageindex;
        private int pagenum;
        private List<ResultBean> result;
        private int total;
        private int  pagesize;

        public int getPageindex() {
            return pageindex;
        }

        public int getPagenum() {
            return pagenum;
        }

        /**
         * Can be null as well as empty, because the field has no default list.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public int getTotal() {
            return total;
        }

        public int getPagesize() {
            return pagesize;
        }

        public static class ResultBean {
            private int zw_id;
            private String zw_name;
            private String zw_typename;
            private String zw_gradename;
            private String zw_time;
            private String zw_worddes;

            public String getZw_typename() {
                return zw_typename;
            }

            public String getZw_name() {
                return zw_name;
            }

            public String getZw_worddes() {
                return zw_worddes;
            }

            public String getZw_gradename() {
                return zw_gradename;
            }

            public int getZw_id() {
                return zw_id;
            }

            public String getZw_time() {
                return zw_time;
            }
        }
    }
}
