/*
 * Shared integer token codes and operator tables for the script package. As interface fields,
 * every constant is implicitly public, static and final, so an implementing class can use them
 * without qualification. The codes sit in the ranges 300–371, 400–406 and 410–412, plus 500.
 * Declaration order does not follow numeric order, so values should be checked for clashes before
 * a new one is added.
 */
package app.script;

public interface TokenConstants {

	/**
	 * Values stay unique, so an int comparison tells any two of these tokens apart.
	 */
	final int TOKEN_350 = 350;
	final int TOKEN_352 = 352;
	final int TOKEN_306 = 306;
	final int TOKEN_310 = 310;
	final int TOKEN_400 = 400;
	final int TOKEN_360 = 360;

	final int TOKEN_309 = 309;
	final int TOKEN_328 = 328;
	final int TOKEN_311 = 311;
	final int TOKEN_300 = 300;
	final int TOKEN_312 = 312;
	final int TOKEN_320 = 320;
	final int TOKEN_330 = 330;
	final int TOKEN_327 = 327;
	final int TOKEN_326 = 326;
	final int TOKEN_305 = 305;
	final int TOKEN_500 = 500;
	final int TOKEN_301 = 301;
	final int TOKEN_322 = 322;
	final int TOKEN_325 = 325;
	final int TOKEN_321 = 321;
	final int TOKEN_329 = 329;
	final int TOKEN_323 = 323;
	final int TOKEN_308 = 308;
	final int TOKEN_304 = 304;

	final int TOKEN_361 = 361;

	final int TOKEN_302 = 302;
	final int TOKEN_303 = 303;
	final int TOKEN_307 = 307;
	final int TOKEN_313 = 313;
	final int TOKEN_314 = 314;
	final int TOKEN_315 = 315;
	final int TOKEN_316 = 316;
	final int TOKEN_317 = 317;
	final int TOKEN_318 = 318;
	final int TOKEN_319 = 319;
	final int TOKEN_324 = 324;
	final int TOKEN_331 = 331;
	final int TOKEN_332 = 332;
	final int TOKEN_333 = 333;
	final int TOKEN_334 = 334;
	final int TOKEN_335 = 335;
	final int TOKEN_336 = 336;
	final int TOKEN_337 = 337;
	final int TOKEN_338 = 338;
	final int TOKEN_339 = 339;
	final int TOKEN_340 = 340;
	final int TOKEN_341 = 341;
	final int TOKEN_342 = 342;
	final int TOKEN_343 = 343;
	final int TOKEN_344 = 344;
	final int TOKEN_345 = 345;
	final int TOKEN_346 = 346;
	final int TOKEN_347 = 347;
	final int TOKEN_351 = 351;
	final int TOKEN_353 = 353;
	final int TOKEN_354 = 354;
	final int TOKEN_355 = 355;
	final int TOKEN_356 = 356;
	final int TOKEN_357 = 357;
	final int TOKEN_358 = 358;
	final int TOKEN_359 = 359;
	final int TOKEN_362 = 362;
	final int TOKEN_363 = 363;
	final int TOKEN_364 = 364;
	final int TOKEN_365 = 365;
	final int TOKEN_366 = 366;
	final int TOKEN_367 = 367;
	final int TOKEN_368 = 368;
	final int TOKEN_369 = 369;
	final int TOKEN_370 = 370;
	final int TOKEN_371 = 371;


	/*
	 * 特殊字符
	 * */
	final String OPERATORS[] = new String[] {
		"!=", "%=", "&=", "*=", "+=", "-=", "/=", "<=", "==", ">=", "^=", "|=",
		"++", "--", "<<", "<<=", ">>", ">>=", "||", "&&", ">>>", ">>>="
	};
	/**
	 * Read against OPERATORS starting at its second entry, "%=", each compound assignment carries
	 * its base operator character. For example, "+=" gives '+' (43). "<<=", ">>=" and ">>>=" give
	 * 364, 366 and 370, which are the values of TOKEN_364, TOKEN_366 and TOKEN_370. Every other
	 * entry is 0.
	 */
	final int OPERATOR_CODES[] = new int[] {
		'%', '&', '*', '+', '-', '/', 0, 0, 0, '^', '|',
		0, 0, 0, 364, 0, 366, 0, 0, 0, 370
	};

	final int TOKEN_410 = 410;
	final int TOKEN_411 = 411;
	final int TOKEN_412 = 412;

	final int TOKEN_401 = 401;
	final int TOKEN_403 = 403;
	final int TOKEN_402 = 402;
	final int TOKEN_405 = 405;
	final int TOKEN_404 = 404;
	final int TOKEN_406 = 406;

	/**
	 * Int code values of these characters, so CHAR_A is 65 and CHAR_HASH is 35.
	 */
	final int CHAR_A = (int) 'A';
	final int CHAR_B = (int) 'B';
	final int CHAR_C = (int) 'C';
	final int CHAR_D = (int) 'D';
	final int CHAR_E = (int) 'E';
	final int CHAR_L = (int) 'L';
	final int CHAR_HASH = (int) '#';

	
}
