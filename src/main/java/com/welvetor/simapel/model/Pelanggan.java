/*
 * Holds one record of eight text values, with nosal first, that are set together by the
 * constructor and then read or replaced one at a time. Nothing is parsed, checked or derived, so
 * each getter returns exactly what the constructor or the last setter stored, including null or
 * empty text.
 */
package com.welvetor.simapel.model;

public class Pelanggan {
    /**
     * Fields have package access, so other classes in this package can read or overwrite them
     * directly without the setters.
     */
    String nosal;

    String nama;
    String alamat;
    String telepon;
    String golongan;
    String no_slag;
    String instansi;
    String sub_golongan;

    /**
     * There is no no-argument constructor, so every instance needs all eight values at creation.
     * All of them are Strings, so two swapped arguments still compile and only show up as wrong
     * data.
     */
    public Pelanggan(String nosal,  String nama, String alamat, String telepon, String golongan, String no_slag, String instansi, String sub_golongan) {
        this.nosal=nosal;
        this.nama = nama;
        this.alamat = alamat;
        this.telepon = telepon;
        this.golongan = golongan;
        this.no_slag = no_slag;
        this.instansi = instansi;
        this.sub_golongan = sub_golongan;
    }

    public String getNosal() {
        return nosal;
    }

    public void setNosal(String nosal) {
        this.nosal = nosal;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getTelepon() {
        return telepon;
    }

    public void setTelepon(String telepon) {
        this.telepon = telepon;
    }

    public String getGolongan() {
        return golongan;
    }

    public void setGolongan(String golongan) {
        this.golongan = golongan;
    }

    /**
     * Accessor names keep the underscore, so bean introspection reports this property as no_slag.
     */
    public String getNo_slag() {
        return no_slag;
    }

    public void setNo_slag(String no_slag) {
        this.no_slag = no_slag;
    }

    public String getInstansi() {
        return instansi;
    }

    public void setInstansi(String instansi) {
        this.instansi = instansi;
    }

    public String getSub_golongan() {
        return sub_golongan;
    }

    public void setSub_golongan(String sub_golongan) {
        this.sub_golongan = sub_golongan;
    }
}
