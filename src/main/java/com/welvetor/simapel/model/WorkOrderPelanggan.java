/*
 * Holds one record of seventeen text fields, from nosal and nomor through tgl_bayar, set in a
 * single constructor call and then read or replaced one at a time. Dates such as tgl, tgl_order,
 * tgl_spk and tgl_bayar are plain text, so the class cannot order or compare them as dates.
 * Nothing checks that related fields such as spk and tgl_spk are filled together.
 */
package com.welvetor.simapel.model;

public class WorkOrderPelanggan {
    /**
     * Every field is package-private and mutable, so an instance handed to other code in this
     * package can change without any setter call.
     */
    String nosal;
    String nomor ;
    String tgl ;
    String tgl_order ;
    String isi_order ;
    String nama_p ;
    String alamat_p ;
    String spk ;
    String tgl_spk ;
    String respon ;
    String kegiatan ;
    /**
     * Exactly three slots hold petugas values. A record with more than three has nowhere to put
     * the rest, and any slot left unused keeps whatever the caller passed, often null.
     */
    String petugas1 ;
    String petugas2 ;
    String petugas3 ;
    String tutupkasus ;
    String jenis_wo ;
    String tgl_bayar ;

    /**
     * All seventeen parameters are Strings in declaration order, so a call built by position must
     * match that order exactly. Swapping nama_p and alamat_p, for example, compiles and stores
     * each value in the other's field.
     */
    public WorkOrderPelanggan(String nosal, String nomor, String tgl, String tgl_order, String isi_order, String nama_p, String alamat_p, String spk, String tgl_spk, String respon, String kegiatan, String petugas1, String petugas2, String petugas3, String tutupkasus, String jenis_wo, String tgl_bayar) {
        this.nosal = nosal;
        this.nomor = nomor;
        this.tgl = tgl;
        this.tgl_order = tgl_order;
        this.isi_order = isi_order;
        this.nama_p = nama_p;
        this.alamat_p = alamat_p;
        this.spk = spk;
        this.tgl_spk = tgl_spk;
        this.respon = respon;
        this.kegiatan = kegiatan;
        this.petugas1 = petugas1;
        this.petugas2 = petugas2;
        this.petugas3 = petugas3;
        this.tutupkasus = tutupkasus;
        this.jenis_wo = jenis_wo;
        this.tgl_bayar = tgl_bayar;
    }

    public String getNosal() {
        return nosal;
    }

    public void setNosal(String nosal) {
        this.nosal = nosal;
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

    public String getTgl_order() {
        return tgl_order;
    }

    public void setTgl_order(String tgl_order) {
        this.tgl_order = tgl_order;
    }

    public String getIsi_order() {
        return isi_order;
    }

    public void setIsi_order(String isi_order) {
        this.isi_order = isi_order;
    }

    public String getNama_p() {
        return nama_p;
    }

    public void setNama_p(String nama_p) {
        this.nama_p = nama_p;
    }

    public String getAlamat_p() {
        return alamat_p;
    }

    public void setAlamat_p(String alamat_p) {
        this.alamat_p = alamat_p;
    }

    public String getSpk() {
        return spk;
    }

    public void setSpk(String spk) {
        this.spk = spk;
    }

    public String getTgl_spk() {
        return tgl_spk;
    }

    public void setTgl_spk(String tgl_spk) {
        this.tgl_spk = tgl_spk;
    }

    public String getRespon() {
        return respon;
    }

    public void setRespon(String respon) {
        this.respon = respon;
    }

    public String getKegiatan() {
        return kegiatan;
    }

    public void setKegiatan(String kegiatan) {
        this.kegiatan = kegiatan;
    }

    public String getPetugas1() {
        return petugas1;
    }

    public void setPetugas1(String petugas1) {
        this.petugas1 = petugas1;
    }

    public String getPetugas2() {
        return petugas2;
    }

    public void setPetugas2(String petugas2) {
        this.petugas2 = petugas2;
    }

    public String getPetugas3() {
        return petugas3;
    }

    public void setPetugas3(String petugas3) {
        this.petugas3 = petugas3;
    }

    /**
     * tutupkasus is returned as stored text. The class gives no value a special meaning, so
     * callers decide how to read it.
     */
    public String getTutupkasus() {
        return tutupkasus;
    }

    public void setTutupkasus(String tutupkasus) {
        this.tutupkasus = tutupkasus;
    }

    public String getJenis_wo() {
        return jenis_wo;
    }

    public void setJenis_wo(String jenis_wo) {
        this.jenis_wo = jenis_wo;
    }

    public String getTgl_bayar() {
        return tgl_bayar;
    }

    public void setTgl_bayar(String tgl_bayar) {
        this.tgl_bayar = tgl_bayar;
    }
}
