/*
 * Holds one record of fifteen strings, set together by the constructor and then read or replaced
 * one at a time through getters and setters. Amounts stay as text with no parsing or arithmetic,
 * so any sums or comparisons are left to callers, including handling null.
 */
package com.welvetor.simapel.model;

public class BayarPelanggan {

	String periode;
	String nomor;
	String tgl;
	String air;
	String sewa;
	String biaya_l;
	String denda;
	String angsuran;
	String adm;
	String materai;
	String retribusi;
	/**
	 * Stored as given and never computed from the other amounts here, so changing air or denda
	 * through a setter leaves total unchanged.
	 */
	String total;
	String user_id;

	/**
	 * Declared apart from the other fields, but the constructor takes tgl_sort fourth, right after
	 * tgl, and pakai last.
	 */
	String pakai;
	String tgl_sort;

	/**
	 * Parameter order differs from field declaration order, so match arguments against this list,
	 * not the fields above. All fifteen are strings, so a misplaced argument still compiles and
	 * lands in the wrong field.
	 */
	public BayarPelanggan(String periode, String nomor, String tgl,
						  String tgl_sort,String air, String sewa, String biaya_l,
						  String denda, String angsuran, String adm, String materai,
						  String retribusi, String total, String user_id, String pakai) {
		super();
		this.periode = periode;
		this.nomor = nomor;
		this.tgl = tgl;
		this.tgl_sort = tgl_sort;
		this.air = air;
		this.sewa = sewa;
		this.biaya_l = biaya_l;
		this.denda = denda;
		this.angsuran = angsuran;
		this.adm = adm;
		this.materai = materai;
		this.retribusi = retribusi;
		this.total = total;
		this.user_id = user_id;
		this.pakai = pakai;
	}

	public String getPeriode() {
		return periode;
	}

	public void setPeriode(String periode) {
		this.periode = periode;
	}

	public String getNomor() {
		return nomor;
	}

	public void setNomor(String nomor) {
		this.nomor = nomor;
	}

	public String getTgl() {
		return tgl;
	}

	public void setTgl(String tgl) {
		this.tgl = tgl;
	}

	public String getTgl_sort() {
		return tgl_sort;
	}

	public void setTgl_sort(String tgl_sort) {
		this.tgl_sort = tgl_sort;
	}

	public String getAir() {
		return air;
	}

	public void setAir(String air) {
		this.air = air;
	}

	public String getSewa() {
		return sewa;
	}

	public void setSewa(String sewa) {
		this.sewa = sewa;
	}

	public String getBiaya_l() {
		return biaya_l;
	}

	public void setBiaya_l(String biaya_l) {
		this.biaya_l = biaya_l;
	}

	public String getDenda() {
		return denda;
	}

	public void setDenda(String denda) {
		this.denda = denda;
	}

	public String getAngsuran() {
		return angsuran;
	}

	public void setAngsuran(String angsuran) {
		this.angsuran = angsuran;
	}

	public String getAdm() {
		return adm;
	}

	public void setAdm(String adm) {
		this.adm = adm;
	}

	public String getMaterai() {
		return materai;
	}

	public void setMaterai(String materai) {
		this.materai = materai;
	}

	public String getRetribusi() {
		return retribusi;
	}

	public void setRetribusi(String retribusi) {
		this.retribusi = retribusi;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPakai() {
		return pakai;
	}

	public void setPakai(String pakai) {
		this.pakai = pakai;
	}

}
