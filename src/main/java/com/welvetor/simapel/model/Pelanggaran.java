/*
 * Carries one entry of eight text values that is built either empty or all at once, then read and
 * changed field by field. Amounts and dates such as jumlah, tgl and tgl_bayar are stored as plain
 * text, so any parsing, ordering or arithmetic has to happen in the caller.
 */
package com.welvetor.simapel.model;

public class Pelanggaran {
    String  tgl ;
    String   nomor ;
    String  wilayah ;
    String   kode ;
    String keterangan ;
    String jumlah ;
    String user_id ;
    String   tgl_bayar ;

    /**
     * Leaves every field null until the setters fill it, so code that reads an instance built this
     * way must handle null.
     */
    public Pelanggaran() {
    }

    /**
     * Arguments are assigned in the order the fields are declared. All eight are Strings, so the
     * compiler cannot catch two swapped positions.
     */
    public Pelanggaran(String tgl, String nomor, String wilayah, String kode, String keterangan, String jumlah, String user_id, String tgl_bayar) {
        this.tgl = tgl;
        this.nomor = nomor;
        this.wilayah = wilayah;
        this.kode = kode;
        this.keterangan = keterangan;
        this.jumlah = jumlah;
        this.user_id = user_id;
        this.tgl_bayar = tgl_bayar;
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

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    /**
     * Returns jumlah exactly as stored, whether that is "1500" or "1.500". Comparing two such
     * values as strings puts "900" after "1500".
     */
    public String getJumlah() {
        return jumlah;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTgl_bayar() {
        return tgl_bayar;
    }

    public void setTgl_bayar(String tgl_bayar) {
        this.tgl_bayar = tgl_bayar;
    }
}
