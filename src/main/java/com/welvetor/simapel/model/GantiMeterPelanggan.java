/*
 * Holds one record of seventeen strings behind a getter and setter each, all filled by a single
 * constructor. Values are stored exactly as given, with no parsing, defaults or checks. A caller
 * that needs a date or number must convert it and handle null itself.
 */
package com.welvetor.simapel.model;

public class GantiMeterPelanggan {

	String nomor;
	/**
	 * tgl_gm and tgl_sort are independent fields; setting one never updates the other.
	 */
	String tgl_gm;
	String tgl_sort;
	String jenis;
	String alasan;
	String biaya;
	String user_id;
	String petugas;
	String tgl_spk;
	String no_spk;
	String tgl_jadwal;
	String tgl_realisasi;
	String realisasi;
	String keterangan;
	String stand_lama;
	String no_slag;
	String jenis_mtr;

	/**
	 * Seventeen positional strings map to fields in declaration order. Passing the tgl_jadwal
	 * value before the no_spk value, for example, compiles and stores each in the other's field.
	 * Check the order here when adding or removing a field.
	 */
	public GantiMeterPelanggan(String nomor, String tgl_gm, String tgl_sort,
							   String jenis, String alasan, String biaya, String user_id,
							   String petugas, String tgl_spk, String no_spk,
							   String tgl_jadwal, String tgl_realisasi, String realisasi,
							   String keterangan, String stand_lama, String no_slag, String jenis_mtr) {
		super();
		this.nomor = nomor;
		this.tgl_gm = tgl_gm;
		this.tgl_sort = tgl_sort;
		this.jenis = jenis;
		this.alasan = alasan;
		this.biaya = biaya;
		this.user_id = user_id;
		this.petugas = petugas;
		this.tgl_spk = tgl_spk;
		this.no_spk = no_spk;
		this.tgl_jadwal = tgl_jadwal;
		this.tgl_realisasi = tgl_realisasi;
		this.realisasi = realisasi;
		this.keterangan = keterangan;
		this.stand_lama = stand_lama;
		this.no_slag = no_slag;
		this.jenis_mtr = jenis_mtr;
	}

	public String getNomor() {
		return nomor;
	}

	public void setNomor(String nomor) {
		this.nomor = nomor;
	}

	public String getTgl_gm() {
		return tgl_gm;
	}

	public void setTgl_gm(String tgl_gm) {
		this.tgl_gm = tgl_gm;
	}

	public String getTgl_sort() {
		return tgl_sort;
	}

	public void setTgl_sort(String tgl_sort) {
		this.tgl_sort = tgl_sort;
	}

	public String getJenis() {
		return jenis;
	}

	public void setJenis(String jenis) {
		this.jenis = jenis;
	}

	public String getAlasan() {
		return alasan;
	}

	public void setAlasan(String alasan) {
		this.alasan = alasan;
	}

	public String getBiaya() {
		return biaya;
	}

	public void setBiaya(String biaya) {
		this.biaya = biaya;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPetugas() {
		return petugas;
	}

	public void setPetugas(String petugas) {
		this.petugas = petugas;
	}

	public String getTgl_spk() {
		return tgl_spk;
	}

	public void setTgl_spk(String tgl_spk) {
		this.tgl_spk = tgl_spk;
	}

	public String getNo_spk() {
		return no_spk;
	}

	public void setNo_spk(String no_spk) {
		this.no_spk = no_spk;
	}

	public String getTgl_jadwal() {
		return tgl_jadwal;
	}

	public void setTgl_jadwal(String tgl_jadwal) {
		this.tgl_jadwal = tgl_jadwal;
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

	public String getStand_lama() {
		return stand_lama;
	}

	public void setStand_lama(String stand_lama) {
		this.stand_lama = stand_lama;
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

}
