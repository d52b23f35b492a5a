/*
 * Stores twelve text fields that are filled either in one call or one at a time after the empty
 * constructor. tgl_spk, no_spk, tgl_realisasi and user_realisasi sit beside tgl and user_id, but
 * the class keeps no link between them: any of them may be set or left null on its own, and
 * nothing checks the order of the dates.
 */
package com.welvetor.simapel.model;

public class PindahMeter {
    String   periode;
    String    tgl;
    String     nomor;
    String     jenis;
    String     alasan;
    String     biaya;
    String     user_id;
    String     tgl_spk;
    String     no_spk;
    String     tgl_realisasi;
    String     user_realisasi;
    String     keterangan;

    /**
     * Starts with all twelve fields null. A caller that fills the object through setters must set
     * every value it later reads, because the getter for an unset field returns null.
     */
    public PindahMeter() {
    }

    /**
     * Takes the values by position in declaration order. With twelve adjacent Strings, swapping
     * tgl_spk and no_spk, or user_id and user_realisasi, compiles and stores each value in the
     * other's field.
     */
    public PindahMeter(String periode, String tgl, String nomor, String jenis, String alasan, String biaya, String user_id, String tgl_spk, String no_spk, String tgl_realisasi, String user_realisasi, String keterangan) {
        this.periode = periode;
        this.tgl = tgl;
        this.nomor = nomor;
        this.jenis = jenis;
        this.alasan = alasan;
        this.biaya = biaya;
        this.user_id = user_id;
        this.tgl_spk = tgl_spk;
        this.no_spk = no_spk;
        this.tgl_realisasi = tgl_realisasi;
        this.user_realisasi = user_realisasi;
        this.keterangan = keterangan;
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

    /**
     * biaya is returned as stored text, so a blank, null or non-numeric value passes through
     * unchanged to whatever code parses it.
     */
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

    public String getTgl_realisasi() {
        return tgl_realisasi;
    }

    public void setTgl_realisasi(String tgl_realisasi) {
        this.tgl_realisasi = tgl_realisasi;
    }

    public String getUser_realisasi() {
        return user_realisasi;
    }

    public void setUser_realisasi(String user_realisasi) {
        this.user_realisasi = user_realisasi;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }
}
