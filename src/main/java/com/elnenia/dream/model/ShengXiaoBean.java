/*
 * Models a three-level record: an outer code and message with one data object, which holds two
 * strings plus lists of strings, integers and text-with-list pairs. Every accessor stores or
 * returns the very reference it was given, so lists are shared, not copied, between the bean and
 * its callers. Nothing is validated, and any field or list may be null.
 */
package com.elnenia.dream.model;

import java.util.List;

public class ShengXiaoBean {

    /**
     * Kept as a String, so comparing it against a numeric value needs string equality or parsing.
     */
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created and filled without an outer ShengXiaoBean
     * instance.
     */
    public static class DataBean {

        private String base;
        private String url;
        private List<String> attr;
        private List<String> feature;
        private List<String> fortune;
        private List<String> index;
        private List<PairBean> pair;
        /**
         * The only numeric list; elements are boxed Integer, so an element can be null and
         * unboxing it would throw NullPointerException.
         */
        private List<Integer> year;

        /**
         * Returns the stored list itself; adding to or clearing it changes this bean's data, and
         * the result is null if never set.
         */
        public List<String> getAttr() {
            return attr;
        }

        public String getBase() {
            return base;
        }

        public List<String> getFeature() {
            return feature;
        }

        public List<String> getFortune() {
            return fortune;
        }

        public List<String> getIndex() {
            return index;
        }

        public List<PairBean> getPair() {
            return pair;
        }

        public String getUrl() {
            return url;
        }

        public List<Integer> getYear() {
            return year;
        }

        public void setAttr(List<String> attr) {
            this.attr = attr;
        }

        public void setBase(String base) {
            this.base = base;
        }

        public void setFeature(List<String> feature) {
            this.feature = feature;
        }

        public void setFortune(List<String> fortune) {
            this.fortune = fortune;
        }

        public void setIndex(List<String> index) {
            this.index = index;
        }

        public void setPair(List<PairBean> pair) {
            this.pair = pair;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setYear(List<Integer> year) {
            this.year = year;
        }

        /**
         * Pairs one text value with its own string list; instances sit in the pair list and hold
         * no link back to their parent.
         */
        public static class PairBean {

            private String text;
            private List<String> list;

            public List<String> getList() {
                return list;
            }

            public String getText() {
                return text;
            }

            public void setList(List<String> list) {
                this.list = list;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
