/*
 * Holds a name plus five independent period records, today, tomorrow, week, month and year, each a
 * static nested class of plain string properties with getters and setters. The period classes
 * share no base type: today and tomorrow carry the same fourteen fields, week twelve, month and
 * year eleven, and the daily pair uses healthNum where the others use healthStar. Values,
 * including dates and the *Star fields, are stored as strings without parsing or validation, and
 * every getter returns the held reference, so any part may be null until set.
 */
package com.elnenia.dream.model;

public class XingzuoBean {

    /**
     * Set independently of the period records; nothing keeps it consistent with them.
     */
    private String astroname;

    /**
     * Each period reference starts null and no getter creates one, so callers must null-check
     * before reading nested fields.
     */
    private WeekBean week;


    /**
     * Like the other periods, it is replaced wholesale by its setter, never merged with the
     * previous record.
     */
    private TodayBean today;


    /**
     * Typed YearBean, so it holds a record of strings rather than a numeric year.
     */
    private YearBean year;

    private MonthBean month;

    private TomorrowBean tomorrow;

    public String getAstroname() {
        return astroname;
    }

    /**
     * Returns the held instance, so setters called on it change this bean's month record directly.
     */
    public MonthBean getMonth() {
        return month;
    }

    public TodayBean getToday() {
        return today;
    }

    /**
     * Tomorrow's record is a separate object from today's; setting one never touches the other.
     */
    public TomorrowBean getTomorrow() {
        return tomorrow;
    }

    public WeekBean getWeek() {
        return week;
    }

    public YearBean getYear() {
        return year;
    }

    public void setAstroname(String astroname) {
        this.astroname = astroname;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public void setTomorrow(TomorrowBean tomorrow) {
        this.tomorrow = tomorrow;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    public void setYear(YearBean year) {
        this.year = year;
    }


    /**
     * Eleven string fields with no color, number or star; YearBean has the identical set, yet the
     * two types cannot be assigned to each other, so shared handling needs separate code or
     * copying field by field.
     */
    public static class MonthBean {


        private String career;
        /**
         * Each *Star field is a String, so any numeric use needs parsing, which fails on null or
         * non-digit text.
         */
        private String careerStar;
        private String date;
        private String health;
        /**
         * Named healthStar here, matching week and year; the daily records instead have healthNum
         * and no healthStar.
         */
        private String healthStar;
        private String love;
        private String loveStar;
        private String money;
        private String moneyStar;
        /**
         * summary and summaryStar are separate values; setting one never updates the other.
         */
        private String summary;
        private String summaryStar;


        /**
         * Getters here return field values directly; nothing is computed or defaulted.
         */
        public String getCareer() {
            return career;
        }

        public String getCareerStar() {
            return careerStar;
        }

        /**
         * Returns the date text exactly as stored; no format is enforced, so parsing it is up to
         * the caller.
         */
        public String getDate() {
            return date;
        }

        public String getHealth() {
            return health;
        }

        public String getHealthStar() {
            return healthStar;
        }

        public String getLove() {
            return love;
        }

        public String getLoveStar() {
            return loveStar;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyStar() {
            return moneyStar;
        }

        public String getSummary() {
            return summary;
        }

        public String getSummaryStar() {
            return summaryStar;
        }

        /**
         * Setters accept any value including null or empty text and overwrite without checks.
         */
        public void setCareer(String career) {
            this.career = career;
        }

        public void setCareerStar(String careerStar) {
            this.careerStar = careerStar;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public void setHealthStar(String healthStar) {
            this.healthStar = healthStar;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public void setLoveStar(String loveStar) {
            this.loveStar = loveStar;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMoneyStar(String moneyStar) {
            this.moneyStar = moneyStar;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setSummaryStar(String summaryStar) {
            this.summaryStar = summaryStar;
        }
    }


    /**
     * Fourteen string fields; beyond the monthly set it adds color, number and star, and has
     * healthNum in place of healthStar.
     */
    public static class TodayBean {

        private String career;
        private String careerStar;
        /**
         * Present only in the daily and weekly records; month and year have no color.
         */
        private String color;
        private String date;
        private String health;
        /**
         * Only today and tomorrow have this name; code reading health values across all five
         * periods must call getHealthNum here and getHealthStar elsewhere.
         */
        private String healthNum;
        private String love;
        private String loveStar;
        private String money;
        private String moneyStar;
        /**
         * Stored as text; no conversion to a numeric type happens here.
         */
        private String number;
        /**
         * A standalone field distinct from the five *Star fields; only the daily records have it.
         */
        private String star;
        private String summary;
        private String summaryStar;


        public String getCareer() {
            return career;
        }

        public String getCareerStar() {
            return careerStar;
        }

        public String getColor() {
            return color;
        }

        public String getDate() {
            return date;
        }

        public String getHealth() {
            return health;
        }

        /**
         * Returns healthNum; there is no getHealthStar on this class.
         */
        public String getHealthNum() {
            return healthNum;
        }

        public String getLove() {
            return love;
        }

        public String getLoveStar() {
            return loveStar;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyStar() {
            return moneyStar;
        }

        /**
         * Returns the number text as stored, null if never set.
         */
        public String getNumber() {
            return number;
        }

        public String getStar() {
            return star;
        }

        public String getSummary() {
            return summary;
        }

        public String getSummaryStar() {
            return summaryStar;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public void setCareerStar(String careerStar) {
            this.careerStar = careerStar;
        }

        /**
         * Stores the color text as given, with no check against any set of allowed values.
         */
        public void setColor(String color) {
            this.color = color;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public void setHealthNum(String healthNum) {
            this.healthNum = healthNum;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public void setLoveStar(String loveStar) {
            this.loveStar = loveStar;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMoneyStar(String moneyStar) {
            this.moneyStar = moneyStar;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Setting star does not change any of the *Star fields.
         */
        public void setStar(String star) {
            this.star = star;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setSummaryStar(String summaryStar) {
            this.summaryStar = summaryStar;
        }
    }


    /**
     * Same fourteen fields and accessors as TodayBean but a distinct type, so a TodayBean cannot
     * be passed where this is expected, and a field added to one must be added to the other by
     * hand.
     */
    public static class TomorrowBean {

        private String career;
        private String careerStar;
        private String color;
        private String date;
        private String health;
        private String healthNum;
        private String love;
        private String loveStar;
        private String money;
        private String moneyStar;
        /**
         * Mirrors TodayBean.number; the two are stored separately per day.
         */
        private String number;
        private String star;
        private String summary;
        private String summaryStar;


        public String getCareer() {
            return career;
        }

        public String getCareerStar() {
            return careerStar;
        }

        public String getColor() {
            return color;
        }

        public String getDate() {
            return date;
        }

        public String getHealth() {
            return health;
        }

        /**
         * As in TodayBean, the health value is read through getHealthNum, not getHealthStar.
         */
        public String getHealthNum() {
            return healthNum;
        }

        public String getLove() {
            return love;
        }

        public String getLoveStar() {
            return loveStar;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyStar() {
            return moneyStar;
        }

        public String getNumber() {
            return number;
        }

        public String getStar() {
            return star;
        }

        public String getSummary() {
            return summary;
        }

        public String getSummaryStar() {
            return summaryStar;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public void setCareerStar(String careerStar) {
            this.careerStar = careerStar;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        /**
         * Overwrites the prior value; nothing keeps it in step with health.
         */
        public void setHealthNum(String healthNum) {
            this.healthNum = healthNum;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public void setLoveStar(String loveStar) {
            this.loveStar = loveStar;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMoneyStar(String moneyStar) {
            this.moneyStar = moneyStar;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setSummaryStar(String summaryStar) {
            this.summaryStar = summaryStar;
        }
    }


    /**
     * Same eleven fields as MonthBean, with no color, number or star, but an unrelated type, so
     * month and year data cannot share an instance.
     */
    public static class YearBean {


        private String career;
        private String careerStar;
        /**
         * Period label kept as text; YearBean does not compute or check it.
         */
        private String date;
        private String health;
        private String healthStar;
        private String love;
        private String loveStar;
        private String money;
        private String moneyStar;
        private String summary;
        private String summaryStar;

        public String getCareer() {
            return career;
        }

        public String getCareerStar() {
            return careerStar;
        }

        public String getDate() {
            return date;
        }

        public String getHealth() {
            return health;
        }

        /**
         * Yearly healthStar value as a string, named like week and month rather than the daily
         * healthNum.
         */
        public String getHealthStar() {
            return healthStar;
        }

        public String getLove() {
            return love;
        }

        public String getLoveStar() {
            return loveStar;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyStar() {
            return moneyStar;
        }

        public String getSummary() {
            return summary;
        }

        public String getSummaryStar() {
            return summaryStar;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public void setCareerStar(String careerStar) {
            this.careerStar = careerStar;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        /**
         * No range check; any string, including null, is accepted.
         */
        public void setHealthStar(String healthStar) {
            this.healthStar = healthStar;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public void setLoveStar(String loveStar) {
            this.loveStar = loveStar;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMoneyStar(String moneyStar) {
            this.moneyStar = moneyStar;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setSummaryStar(String summaryStar) {
            this.summaryStar = summaryStar;
        }
    }


    /**
     * Twelve fields: the monthly set plus color, but without the daily number, star and healthNum.
     */
    public static class WeekBean {

        private String career;
        private String careerStar;
        /**
         * Week is the only non-daily period with a color field.
         */
        private String color;
        private String date;
        private String health;
        /**
         * Uses the healthStar name, so weekly and daily health values are read through different
         * getters.
         */
        private String healthStar;
        private String love;
        private String loveStar;
        private String money;
        private String moneyStar;
        private String summary;
        private String summaryStar;


        public String getCareer() {
            return career;
        }

        public String getCareerStar() {
            return careerStar;
        }

        /**
         * Returns the weekly color text as stored, null until set.
         */
        public String getColor() {
            return color;
        }

        public String getDate() {
            return date;
        }

        public String getHealth() {
            return health;
        }

        public String getHealthStar() {
            return healthStar;
        }

        public String getLove() {
            return love;
        }

        public String getLoveStar() {
            return loveStar;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyStar() {
            return moneyStar;
        }

        public String getSummary() {
            return summary;
        }

        public String getSummaryStar() {
            return summaryStar;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public void setCareerStar(String careerStar) {
            this.careerStar = careerStar;
        }

        /**
         * Plain assignment, with no link to the daily color values.
         */
        public void setColor(String color) {
            this.color = color;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        /**
         * Stores the text unconverted; parse it before any numeric comparison.
         */
        public void setHealthStar(String healthStar) {
            this.healthStar = healthStar;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public void setLoveStar(String loveStar) {
            this.loveStar = loveStar;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMoneyStar(String moneyStar) {
            this.moneyStar = moneyStar;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * summaryStar and summary are set independently, so one can be filled while the other
         * stays null.
         */
        public void setSummaryStar(String summaryStar) {
            this.summaryStar = summaryStar;
        }
    }
}
