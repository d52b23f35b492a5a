/*
 * Holds one record of thirteen strings, with a getter and setter for each. It can be built empty
 * and filled through setters, or filled at once by the full constructor. In both cases values are
 * stored as given without parsing, so dates and amounts stay text.
 */
package com.welvetor.simapel.model;

public class BukaKembali {

	String nosal;
	String periode;
	String tgl;
	String nomor;
	String wilayah;
	String keterangan;
	String biaya;
	String tgl_bayar;
	String tgl_spk;
	String tgl_realisasi;
	String no_spk;
	String user_realisasi;
	String user_id;

	/**
	 * Leaves every field null; each getter returns null until its matching setter runs.
	 */
	public BukaKembali() {
		super();
	}

	/**
	 * Arguments map to fields in declaration order. With thirteen strings in a row, swapping
	 * tgl_spk and tgl_realisasi, for example, compiles and silently stores each value in the
	 * other's field.
	 */
	public BukaKembali(String nosal, String periode, String tgl, String nomor,
					   String wilayah, String keterangan, String biaya, String tgl_bayar,
					   String tgl_spk, String tgl_realisasi, String no_spk,
					   String user_realisasi, String user_id) {
		super();
		this.nosal = nosal;
		this.periode = periode;
		this.tgl = tgl;
		this.nomor = nomor;
		this.wilayah = wilayah;
		this.keterangan = keterangan;
		this.biaya = biaya;
		this.tgl_bayar = tgl_bayar;
		this.tgl_spk = tgl_spk;
		this.tgl_realisasi = tgl_realisasi;
		this.no_spk = no_spk;
		this.user_realisasi = user_realisasi;
		this.user_id = user_id;
	}

	public String getNosal() {
		return nosal;
	}

	public void setNosal(String nosal) {
		this.nosal = nosal;
	}

	public String getPeriode() {
		return periode;
	}

	public void setPeriode(String periode) {
		this.periode = periode;
	}

	public String getTgl() {
		return tgl;
	}

	public void setTgl(String tgl) {
		this.tgl = tgl;
	}

	public String getNomor() {
		return nomor;
	}

	public void setNomor(String nomor) {
		this.nomor = nomor;
	}

	public String getWilayah() {
		return wilayah;
	}

	public void setWilayah(String wilayah) {
		this.wilayah = wilayah;
	}

	public String getKeterangan() {
		return keterangan;
	}

	public void setKeterangan(String keterangan) {
		this.keterangan = keterangan;
	}

	public String getBiaya() {
		return biaya;
	}

	public void setBiaya(String biaya) {
		this.biaya = biaya;
	}

	public String getTgl_bayar() {
		return tgl_bayar;
	}

	public void setTgl_bayar(String tgl_bayar) {
		this.tgl_bayar = tgl_bayar;
	}

	public String getTgl_spk() {
		return tgl_spk;
	}

	public void setTgl_spk(String tgl_spk) {
		this.tgl_spk = tgl_spk;
	}

	public String getTgl_realisasi() {
		return tgl_realisasi;
	}

	public void setTgl_realisasi(String tgl_realisasi) {
		this.tgl_realisasi = tgl_realisasi;
	}

	public String getNo_spk() {
		return no_spk;
	}

	public void setNo_spk(String no_spk) {
		this.no_spk = no_spk;
	}

	public String getUser_realisasi() {
		return user_realisasi;
	}

	public void setUser_realisasi(String user_realisasi) {
		this.user_realisasi = user_realisasi;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
