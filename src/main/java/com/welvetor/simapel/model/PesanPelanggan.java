/*
 * Holds a message record of six text fields set in one constructor call, with tgl and pesan
 * alongside tgl_respon and jawab, and each field can be read or replaced on its own. Nothing in
 * the class ties the response fields to the others, so a record may carry jawab with no
 * tgl_respon, or the reverse.
 */
package com.welvetor.simapel.model;

public class PesanPelanggan {
    String periode;
    String tgl;
    String pesan;
    String tgl_respon;
    String jawab;
    String user_id;

    /**
     * Without a no-argument constructor, every instance must be given all six values, any of which
     * may be null.
     */
    public PesanPelanggan(String periode, String tgl, String pesan, String tgl_respon, String jawab, String user_id) {
        this.periode = periode;
        this.tgl = tgl;
        this.pesan = pesan;
        this.tgl_respon = tgl_respon;
        this.jawab = jawab;
        this.user_id = user_id;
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

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public String getTgl_respon() {
        return tgl_respon;
    }

    public void setTgl_respon(String tgl_respon) {
        this.tgl_respon = tgl_respon;
    }

    public String getJawab() {
        return jawab;
    }

    public void setJawab(String jawab) {
        this.jawab = jawab;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
