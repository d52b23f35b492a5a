/*
 * Holds the app's string constants: the server's base address, endpoint URLs formed by appending a
 * path to that base, and key names for shared preferences and the login exchange. Fields of an
 * interface are implicitly public, static and final, so every value here is fixed once the
 * interface is loaded.
 */
package com.welvetor.simapel.constant;

public interface Constants {

	String APP_NAME = "Pelayanan Gudang";

	/**
	 * Read once when the interface is initialized, so the api.domain system property overrides the
	 * default only if set before then. It must end in a slash, since each path below is appended
	 * directly.
	 */
	String API_DOMAIN = System.getProperty("api.domain", "https://203.0.113.10/api_simapel/");

	String METHOD_LOGIN = API_DOMAIN + "index.php/main/login";
	String METHOD_CHECK_APP = API_DOMAIN + "index.php/main/cekVersiAPP";
	String METHOD_GET_PELANGGAN = API_DOMAIN + "index.php/main/getPelanggan";
	String METHOD_GET_ANGSURAN = API_DOMAIN + "index.php/main/getAngsuran";
	String METHOD_GET_TAGIHAN = API_DOMAIN + "index.php/main/getTagihan";
	String METHOD_GET_STATUS = API_DOMAIN + "index.php/main/getStatusPlg";
	String METHOD_GET_BAYAR = API_DOMAIN + "index.php/main/getBayar";
	String METHOD_GET_PAKAI = API_DOMAIN + "index.php/main/getPakai";
	String METHOD_GET_GANTIMETER = API_DOMAIN + "index.php/main/getGM" ;
	String METHOD_GET_BK = API_DOMAIN + "index.php/main/getBK";
	String METHOD_GET_PELANGGARAN = API_DOMAIN + "index.php/main/getOpel";
	String METHOD_GET_BUKATUTUP = API_DOMAIN + "index.php/main/getTutupBuka";
	String METHOD_GET_PESANPLG = API_DOMAIN + "index.php/main/getPesanPlg";
	String METHOD_GET_PM = API_DOMAIN + "index.php/main/getPM";
	String METHOD_GET_WORKORDER = API_DOMAIN + "index.php/main/getWorkOrder";

	/**
	 * NIP_SHARED_PREF and KEY_NIP hold the same text, so both address the same key.
	 */
	public static final String LOGGEDIN_SHARED_PREF = "loggedin";
	public static final String NIP_SHARED_PREF = "nip";
	public static final String SHARED_PREF_NAME = "simapel";
	public static final String KEY_NIP = "nip";
	public static final String KEY_PASSWORD = "password";
	public static final String LOGIN_SUCCESS = "success";




}
