/*
 * Holds one record of thirteen strings behind a getter and setter each. There is only the full
 * constructor, so every field is set at creation, possibly to null, and may be replaced later.
 * Nothing is parsed or validated, so dates stay text.
 */
package com.welvetor.simapel.model;

public class BukaTutupPelanggan {

	String nomor;
	String tgl_order;
	String tgl_jadwal;
	String tgl_spk;
	String tgl_realisasi;
	String realisasi;
	String keterangan;
	String jenis;
	String stand;
	String no_slag;
	String jenis_mtr;
	String petugas;
	/**
	 * Kept as plain text; this class neither opens nor checks it.
	 */
	String path;

	/**
	 * Arguments map to fields in declaration order. All thirteen are strings, so one shifted
	 * argument compiles and moves every later value into the wrong field.
	 */
	public BukaTutupPelanggan(String nomor, String tgl_order, String tgl_jadwal,
							  String tgl_spk, String tgl_realisasi, String realisasi,
							  String keterangan, String jenis, String stand, String no_slag,
							  String jenis_mtr, String petugas, String path) {
		super();
		this.nomor = nomor;
		this.tgl_order = tgl_order;
		this.tgl_jadwal = tgl_jadwal;
		this.tgl_spk = tgl_spk;
		this.tgl_realisasi = tgl_realisasi;
		this.realisasi = realisasi;
		this.keterangan = keterangan;
		this.jenis = jenis;
		this.stand = stand;
		this.no_slag = no_slag;
		this.jenis_mtr = jenis_mtr;
		this.petugas = petugas;
		this.path = path;
	}

	public String getNomor() {
		return nomor;
	}

	public void setNomor(String nomor) {
		this.nomor = nomor;
	}

	public String getTgl_order() {
		return tgl_order;
	}

	public void setTgl_order(String tgl_order) {
		this.tgl_order = tgl_order;
	}

	public String getTgl_jadwal() {
		return tgl_jadwal;
	}

	public void setTgl_jadwal(String tgl_jadwal) {
		this.tgl_jadwal = tgl_jadwal;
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

	public String getRealisasi() {
		return realisasi;
	}

	public void setRealisasi(String realisasi) {
		this.realisasi = realisasi;
	}

	public String getKeterangan() {
		return keterangan;
	}

	public void setKeterangan(String keterangan) {
		this.keterangan = keterangan;
	}

	public String getJenis() {
		return jenis;
	}

	public void setJenis(String jenis) {
		this.jenis = jenis;
	}

	public String getStand() {
		return stand;
	}

	public void setStand(String stand) {
		this.stand = stand;
	}

	public String getNo_slag() {
		return no_slag;
	}

	public void setNo_slag(String no_slag) {
		this.no_slag = no_slag;
	}

	public String getJenis_mtr() {
		return jenis_mtr;
	}

	public void setJenis_mtr(String jenis_mtr) {
		this.jenis_mtr = jenis_mtr;
	}

	public String getPetugas() {
		return petugas;
	}

	public void setPetugas(String petugas) {
		this.petugas = petugas;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
