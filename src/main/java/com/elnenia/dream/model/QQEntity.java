package com.elnenia.dream.model;

/**
 * The QQ rating answer, read by Gson: {"reason": ..., "result": {"data": {"conclusion": ...,
 * "analysis": ...}}}. Fields the answer lacks stay null.
 */
public class QQEntity {

    private String reason;
    private Result result;

    public String getReason() {
        return reason;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String conclusion;
        private String analysis;

        public String getConclusion() {
            return conclusion;
        }

        public String getAnalysis() {
            return analysis;
        }
    }
}
