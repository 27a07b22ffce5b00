/*
 * Holds the verification reply as nested read-only objects: result carries the code comparison and
 * the list of pictures.
 */
package com.selvelio.rsapp_android.bean.shengxunrenzheng;

import java.util.List;

/**
 * The verification (request 3): the code given and the code heard, and the pictures taken.
 */
public class BaiDuStateBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Code code;
        private List<Pic> pic_list;

        public Code getCode() {
            return code;
        }

        /**
         * Nothing here gives it a default, so it stays null unless it is filled.
         */
        public List<Pic> getPic_list() {
            return pic_list;
        }
    }

    /**
     * create and identify are plain strings, so callers compare them as text.
     */
    public static class Code {
        private String create;
        private String identify;

        public String getCreate() {
            return create;
        }

        public String getIdentify() {
            return identify;
        }
    }

    public static class Pic {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
