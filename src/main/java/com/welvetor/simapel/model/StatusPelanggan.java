/*
 * Records four pairs of text values for one nosal, each pair an order_ field and a matching
 * realisasi_ field for tutup_sementara, buka_sementara, tutup_tetap and buka_kembali. Values come
 * in through one nine-argument constructor and can be replaced singly. The class enforces no order
 * between an order value and its realisasi, and no rule about which pairs may be filled together.
 */
package com.welvetor.simapel.model;

public class StatusPelanggan {
    /**
     * Every field has package access, so classes in the same package can change them without
     * calling the setters.
     */
    String nosal ;
    String order_tutup_sementara ;
    String realisasi_tutup_sementara ;
    String order_buka_sementara ;
    String realisasi_buka_sementara ;
    String order_tutup_tetap ;
    String realisasi_tutup_tetap ;
    String order_buka_kembali ;
    String realisasi_buka_kembali ;

    /**
     * Arguments run nosal, then order and realisasi alternating pair by pair:
     * order_tutup_sementara, realisasi_tutup_sementara, and so on. Passing a pair reversed
     * compiles and silently swaps the two values.
     */
    public StatusPelanggan(String nosal, String order_tutup_sementara, String realisasi_tutup_sementara, String order_buka_sementara, String realisasi_buka_sementara, String order_tutup_tetap, String realisasi_tutup_tetap, String order_buka_kembali, String realisasi_buka_kembali) {
        this.nosal = nosal;
        this.order_tutup_sementara = order_tutup_sementara;
        this.realisasi_tutup_sementara = realisasi_tutup_sementara;
        this.order_buka_sementara = order_buka_sementara;
        this.realisasi_buka_sementara = realisasi_buka_sementara;
        this.order_tutup_tetap = order_tutup_tetap;
        this.realisasi_tutup_tetap = realisasi_tutup_tetap;
        this.order_buka_kembali = order_buka_kembali;
        this.realisasi_buka_kembali = realisasi_buka_kembali;
    }

    public String getNosal() {
        return nosal;
    }

    public void setNosal(String nosal) {
        this.nosal = nosal;
    }

    public String getOrder_tutup_sementara() {
        return order_tutup_sementara;
    }

    public void setOrder_tutup_sementara(String order_tutup_sementara) {
        this.order_tutup_sementara = order_tutup_sementara;
    }

    public String getRealisasi_tutup_sementara() {
        return realisasi_tutup_sementara;
    }

    public void setRealisasi_tutup_sementara(String realisasi_tutup_sementara) {
        this.realisasi_tutup_sementara = realisasi_tutup_sementara;
    }

    public String getOrder_buka_sementara() {
        return order_buka_sementara;
    }

    public void setOrder_buka_sementara(String order_buka_sementara) {
        this.order_buka_sementara = order_buka_sementara;
    }

    public String getRealisasi_buka_sementara() {
        return realisasi_buka_sementara;
    }

    public void setRealisasi_buka_sementara(String realisasi_buka_sementara) {
        this.realisasi_buka_sementara = realisasi_buka_sementara;
    }

    public String getOrder_tutup_tetap() {
        return order_tutup_tetap;
    }

    public void setOrder_tutup_tetap(String order_tutup_tetap) {
        this.order_tutup_tetap = order_tutup_tetap;
    }

    public String getRealisasi_tutup_tetap() {
        return realisasi_tutup_tetap;
    }

    public void setRealisasi_tutup_tetap(String realisasi_tutup_tetap) {
        this.realisasi_tutup_tetap = realisasi_tutup_tetap;
    }

    public String getOrder_buka_kembali() {
        return order_buka_kembali;
    }

    public void setOrder_buka_kembali(String order_buka_kembali) {
        this.order_buka_kembali = order_buka_kembali;
    }

    /**
     * Getter names repeat the underscored field names, so bean introspection sees properties such
     * as realisasi_buka_kembali rather than camel-case names.
     */
    public String getRealisasi_buka_kembali() {
        return realisasi_buka_kembali;
    }

    public void setRealisasi_buka_kembali(String realisasi_buka_kembali) {
        this.realisasi_buka_kembali = realisasi_buka_kembali;
    }
}
