/*
 * Holds one record of a long id and ten strings behind plain getters and setters, with toString
 * listing every field; nothing is validated or converted. It is Serializable without a declared
 * serial version, so the runtime derives one from the class structure, and changing the members
 * can stop earlier serialized instances from being read back.
 */
package com.elnenia.dream.model;

import java.io.Serializable;

public class CalendarDayInfo implements Serializable {
	/**
	 * Primitive long, so an unset id reads as 0, while every string field starts as null.
	 */
	private long id;
	private String time;
	private String suit;
	private String avoid;
	private String date;
	private String zrxs;
	private String wuxing;
	private String chong;
	private String jsyq;
	private String xsyj;
	private String tszf;

	public String getAvoid() {
		return avoid;
	}

	public String getChong() {
		return chong;
	}

	public String getDate() {
		return date;
	}

	public long getId() {
		return id;
	}

	public String getJsyq() {
		return jsyq;
	}

	public String getSuit() {
		return suit;
	}

	public String getTime() {
		return time;
	}

	public String getTszf() {
		return tszf;
	}

	public String getWuxing() {
		return wuxing;
	}

	public String getXsyj() {
		return xsyj;
	}

	public String getZrxs() {
		return zrxs;
	}

	public void setAvoid(String avoid) {
		this.avoid = avoid;
	}

	@Override
	public String toString() {
		// Single-quotes each string value but not id; a null field prints as 'null', e.g. id 3
		// with no time set gives CalendarDayInfo{id=3, time='null', ...}.
		return "CalendarDayInfo{" +
				"id=" + id +
				", time='" + time + '\'' +
				", suit='" + suit + '\'' +
				", avoid='" + avoid + '\'' +
				", date='" + date + '\'' +
				", zrxs='" + zrxs + '\'' +
				", wuxing='" + wuxing + '\'' +
				", chong='" + chong + '\'' +
				", jsyq='" + jsyq + '\'' +
				", xsyj='" + xsyj + '\'' +
				", tszf='" + tszf + '\'' +
				'}';
	}

	public void setChong(String chong) {
		this.chong = chong;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setJsyq(String jsyq) {
		this.jsyq = jsyq;
	}

	public void setSuit(String suit) {
		this.suit = suit;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTszf(String tszf) {
		this.tszf = tszf;
	}

	public void setWuxing(String wuxing) {
		this.wuxing = wuxing;
	}

	public void setXsyj(String xsyj) {
		this.xsyj = xsyj;
	}

	public void setZrxs(String zrxs) {
		this.zrxs = zrxs;
	}
}
