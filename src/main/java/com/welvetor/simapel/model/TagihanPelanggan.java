/*
 * Bundles nine text values for one record, built empty or in one call and then read or replaced
 * field by field. No total or derived figure is computed here: h_air, potongan, denda and the rest
 * are kept exactly as given.
 */
package com.welvetor.simapel.model;

public class TagihanPelanggan {
    String h_air ;
    String potongan ;
    String denda ;
    String angsuran ;
    String  n_retribusi ;
    String  materai ;
    String periode;
    String biaya_l;
    String pakai;

    /**
     * Leaves all nine fields null for the setters to fill.
     */
    public TagihanPelanggan() {
    }

    /**
     * Parameter order differs from field order: periode comes seventh, before biaya_l and pakai.
     * So new TagihanPelanggan(a, b, c, d, e, f, "X", "Y", "Z") yields periode "X", biaya_l "Y" and
     * pakai "Z". The body assigns biaya_l before periode, which does not change the result.
     */
    public TagihanPelanggan(String h_air, String potongan, String denda, String angsuran, String n_retribusi, String materai, String periode, String biaya_l, String pakai) {
        this.h_air = h_air;
        this.potongan = potongan;
        this.denda = denda;
        this.angsuran = angsuran;
        this.n_retribusi = n_retribusi;
        this.materai = materai;
        this.biaya_l = biaya_l;
        this.periode = periode;
        this.pakai = pakai;
    }

    public String getH_air() {
        return h_air;
    }

    public void setH_air(String h_air) {
        this.h_air = h_air;
    }

    public String getPotongan() {
        return potongan;
    }

    public void setPotongan(String potongan) {
        this.potongan = potongan;
    }

    public String getDenda() {
        return denda;
    }

    public void setDenda(String denda) {
        this.denda = denda;
    }

    public String getAngsuran() {
        return angsuran;
    }

    public void setAngsuran(String angsuran) {
        this.angsuran = angsuran;
    }

    public String getN_retribusi() {
        return n_retribusi;
    }

    public void setN_retribusi(String n_retribusi) {
        this.n_retribusi = n_retribusi;
    }

    public String getMaterai() {
        return materai;
    }

    public void setMaterai(String materai) {
        this.materai = materai;
    }

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }

    public String getBiaya_l() {
        return biaya_l;
    }

    public void setBiaya_l(String biaya_l) {
        this.biaya_l = biaya_l;
    }

    public String getPakai() {
        return pakai;
    }

    public void setPakai(String pakai) {
        this.pakai = pakai;
    }
}
