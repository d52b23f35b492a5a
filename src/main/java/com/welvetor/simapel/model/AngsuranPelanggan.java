/*
 * Holds one record of seven strings, all set by the constructor and then read or replaced one at a
 * time through getters and setters. Nothing is parsed or checked, so numbers and dates stay as the
 * text passed in, null included. Fields have package access, so code in the same package can
 * bypass the accessors.
 */
package com.welvetor.simapel.model;

public class AngsuranPelanggan {

	String nomor;
	String nosal;
	String tgl;
	String ke;
	String periode;
	String angsuran;
	String tgl_bayar;

	/**
	 * Arguments go into the fields in the order given; as all are strings, swapping two compiles
	 * and silently stores each in the other's field.
	 */
	public AngsuranPelanggan(String nomor, String nosal, String tgl, String ke,
							 String periode, String angsuran, String tgl_bayar) {
		super();
		this.nomor = nomor;
		this.nosal = nosal;
		this.tgl = tgl;
		this.ke = ke;
		this.periode = periode;
		this.angsuran = angsuran;
		this.tgl_bayar = tgl_bayar;
	}

	public String getNomor() {
		return nomor;
	}
	public void setNomor(String nomor) {
		this.nomor = nomor;
	}
	public String getNosal() {
		return nosal;
	}
	public void setNosal(String nosal) {
		this.nosal = nosal;
	}
	public String getTgl() {
		return tgl;
	}
	public void setTgl(String tgl) {
		this.tgl = tgl;
	}
	public String getKe() {
		return ke;
	}
	public void setKe(String ke) {
		this.ke = ke;
	}
	public String getPeriode() {
		return periode;
	}
	public void setPeriode(String periode) {
		this.periode = periode;
	}
	public String getAngsuran() {
		return angsuran;
	}
	public void setAngsuran(String angsuran) {
		this.angsuran = angsuran;
	}
	public String getTgl_bayar() {

		return tgl_bayar;
	}

	public void setTgl_bayar(String tgl_bayar) {
		this.tgl_bayar = tgl_bayar;
	}

}
