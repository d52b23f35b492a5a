/*
 * Holds one record of seven strings behind getters and setters, filled by one constructor in
 * declaration order. Values are kept as text with no parsing or checks.
 */
package com.welvetor.simapel.model;

public class PakaiPelanggan {

	String periode;
	String meter;
	String meterlalu;
	/**
	 * Stored as given, not derived from meter and meterlalu. With meter "120" and meterlalu "100"
	 * it holds whatever was passed, not "20", and changing either reading through a setter leaves
	 * it unchanged.
	 */
	String pakai;
	String golongan;
	String foto;
	String pakai_kira;

	public PakaiPelanggan(String periode, String meter, String meterlalu,
						  String pakai, String golongan, String foto,String pakai_kira) {
		super();
		this.periode = periode;
		this.meter = meter;
		this.meterlalu = meterlalu;
		this.pakai = pakai;
		this.golongan = golongan;
		this.foto = foto;
		this.pakai_kira = pakai_kira;
	}

	public String getPeriode() {
		return periode;
	}

	public void setPeriode(String periode) {
		this.periode = periode;
	}

	public String getMeter() {
		return meter;
	}

	public void setMeter(String meter) {
		this.meter = meter;
	}

	public String getMeterlalu() {
		return meterlalu;
	}

	public void setMeterlalu(String meterlalu) {
		this.meterlalu = meterlalu;
	}

	public String getPakai() {
		return pakai;
	}

	public void setPakai(String pakai) {
		this.pakai = pakai;
	}

	public String getGolongan() {
		return golongan;
	}

	public void setGolongan(String golongan) {
		this.golongan = golongan;
	}

	public String getFoto() {
		return foto;
	}

	public void setFoto(String foto) {
		this.foto = foto;
	}

	/**
	 * Like pakai, pakai_kira is stored independently; setting one never changes the other.
	 */
	public String getPakai_kira(){return pakai_kira;}

	public void setPakai_kira(String pakai_kira){this.pakai_kira = pakai_kira;}

}
