/*
 * Holds static lookup data only: int fields with small values from 0 to 66, followed by int arrays
 * of large positive literals. No method reads or changes anything here, so other code reaches the
 * values only by reading fields directly. Every initializer is a literal, so the order in which
 * fields are initialized never matters. Many names share the same small value, and the same large
 * value recurs across many arrays. Neither a name nor a value identifies an entry alone; meaning
 * comes from which field, or which array position, a reader picks.
 */
package app.resources2;

/**
 * Declared abstract, with no constructor and no instance members, so it cannot be created with new
 * and serves only as a holder of static fields. The fields are public static but not final, so
 * they are not compile-time constants: they cannot be switch case labels, and readers see the
 * current value. An assignment anywhere replaces a value for every later reader, including reads
 * through a subclass, because static fields are not copied per subclass.
 */
public abstract class ResourceIds {
	/**
	 * Upper-case fields ending in 0 rise by one per letter, from 13 at A to 37 at Y, then jump to
	 * 39 at Z, so no field in that series holds 38. The lower-case ones restart at 14 for a, which
	 * makes resB0 and resa0 equal.
	 */
	public static int resA0=13;
	/**
	 * Fields ending in 1 restart their count several times: A1, E1 and J1 are all 0, B1 and K1 are
	 * 1, and L1 is 2. A test such as value == resA1 is therefore also true when the value came
	 * from any other field holding 0.
	 */
	public static int resA1=0;
	/**
	 * Upper-case fields ending in 2 run 14, 15, 16 from A to C, then 19, 20, 21 from D to F,
	 * leaving 17 and 18 unused. New counts start at H2 = 0, L2 = 1 and U2 = 0, and P2 skips 5 by
	 * holding 6. A value cannot be derived from a field's place in this list.
	 */
	public static int resA2=14;
	/**
	 * In the series ending in 4, A4 = 12 and B4 = 13 stand apart from the count that starts at E4
	 * = 0 and climbs one per letter to Z4 = 21. That count reaches 12 at Q4 and 13 at R4, so resA4
	 * equals resQ4 and resB4 equals resR4.
	 */
	public static int resA4=12;
	/**
	 * Upper-case fields ending in 6 form an unbroken run, one per letter, from A6 = 1 to Z6 = 26.
	 * The lower-case ones restart at j6 = 0 and count to t6 = 10, then hold 12 at u6 and 14 at v6,
	 * skipping 11 and 13. x6 and z6 both go back to 0.
	 */
	public static int resA6=1;
	/**
	 * Fields ending in 7 never repeat a value within their series. N7 to P7 hold 0 to 2, a7 to z7
	 * hold 27 to 52, A7 to D7 hold 53 to 56, and E7 to L7 hold 59 to 66. No field ending in 7
	 * holds 3 to 26, 57 or 58, so the step from resD7 = 56 to resE7 = 59 is a jump of three, not
	 * one.
	 */
	public static int resA7=53;
	public static int resB0=14;
	public static int resB1=1;
	public static int resB2=15;
	public static int resB4=13;
	/**
	 * The upper-case series ending in 5 counts 0 to 9 twice, once from B5 to K5 and again from P5
	 * to Y5. So resB5 and resP5 are both 0, and resK5 and resY5 are both 9. The lower-case a5 to
	 * k5 run from 22 to 34, skipping 28 and 29 between f5 = 27 and g5 = 30.
	 */
	public static int resB5=0;
	public static int resB6=2;
	public static int resB7=54;
	public static int resC0=15;
	public static int resC2=16;
	public static int resC5=1;
	public static int resC6=3;
	public static int resC7=55;
	public static int resD0=16;
	public static int resD2=19;
	/**
	 * Upper-case fields ending in 3 restart at 0 five times, at D3, G3, K3, O3 and T3, and each
	 * run is short. The lower-case ones hold 6 to 9 at a3 to d3. They also form a run from f3 = 0
	 * that jumps from m3 = 7 to n3 = 11, and another from q3 = 0 that skips 5 between u3 = 4 and
	 * v3 = 6.
	 */
	public static int resD3=0;
	public static int resD5=2;
	public static int resD6=4;
	public static int resD7=56;
	public static int resE0=17;
	public static int resE1=0;
	public static int resE2=20;
	public static int resE3=1;
	public static int resE4=0;
	public static int resE5=3;
	public static int resE6=5;
	public static int resE7=59;
	public static int resF0=18;
	public static int resF2=21;
	public static int resF4=1;
	public static int resF5=4;
	public static int resF6=6;
	public static int resF7=60;
	public static int resG0=19;
	public static int resG3=0;
	public static int resG4=2;
	public static int resG5=5;
	public static int resG6=7;
	public static int resG7=61;
	public static int resH0=20;
	public static int resH2=0;
	public static int resH3=1;
	public static int resH4=3;
	public static int resH5=6;
	public static int resH6=8;
	public static int resH7=62;
	public static int resI0=21;
	public static int resI2=1;
	public static int resI4=4;
	public static int resI5=7;
	public static int resI6=9;
	public static int resI7=63;
	public static int resJ0=22;
	public static int resJ1=0;
	public static int resJ2=2;
	public static int resJ4=5;
	public static int resJ5=8;
	public static int resJ6=10;
	public static int resJ7=64;
	public static int resK0=23;
	public static int resK1=1;
	public static int resK3=0;
	public static int resK4=6;
	public static int resK5=9;
	public static int resK6=11;
	public static int resK7=65;
	public static int resL0=24;
	public static int resL1=2;
	public static int resL2=1;
	public static int resL3=1;
	public static int resL4=7;
	public static int resL6=12;
	public static int resL7=66;
	public static int resM0=25;
	public static int resM2=2;
	public static int resM3=2;
	public static int resM4=8;
	public static int resM6=13;
	public static int resN0=26;
	public static int resN2=3;
	public static int resN4=9;
	public static int resN6=14;
	/**
	 * resN7 = 0 shares its value with resB5, resD3, resE1 and other fields, so mapping 0 back to a
	 * single name is ambiguous.
	 */
	public static int resN7=0;
	public static int resO0=27;
	public static int resO2=4;
	public static int resO3=0;
	public static int resO4=10;
	public static int resO6=15;
	public static int resO7=1;
	public static int resP0=28;
	public static int resP2=6;
	public static int resP3=1;
	public static int resP4=11;
	public static int resP5=0;
	public static int resP6=16;
	public static int resP7=2;
	public static int resQ0=29;
	public static int resQ2=7;
	public static int resQ3=2;
	public static int resQ4=12;
	public static int resQ5=1;
	public static int resQ6=17;
	public static int resR0=30;
	public static int resR2=8;
	public static int resR4=13;
	public static int resR5=2;
	public static int resR6=18;
	public static int resS0=31;
	public static int resS2=9;
	public static int resS4=14;
	public static int resS5=3;
	public static int resS6=19;
	public static int resT0=32;
	public static int resT3=0;
	public static int resT4=15;
	public static int resT5=4;
	public static int resT6=20;
	public static int resU0=33;
	public static int resU2=0;
	public static int resU3=1;
	public static int resU4=16;
	public static int resU5=5;
	public static int resU6=21;
	public static int resV0=34;
	public static int resV2=1;
	public static int resV3=2;
	public static int resV4=17;
	public static int resV5=6;
	public static int resV6=22;
	public static int resW0=35;
	public static int resW2=2;
	public static int resW3=3;
	public static int resW4=18;
	public static int resW5=7;
	public static int resW6=23;
	public static int resX0=36;
	public static int resX2=3;
	public static int resX3=4;
	public static int resX4=19;
	public static int resX5=8;
	public static int resX6=24;
	public static int resY0=37;
	public static int resY2=4;
	public static int resY4=20;
	public static int resY5=9;
	public static int resY6=25;
	public static int resZ0=39;
	public static int resZ2=5;
	public static int resZ4=21;
	public static int resZ6=26;
	public static int resa0=14;
	/**
	 * resa1 = 40 and resb1 = 41 sit far above the other fields ending in 1, none of which exceeds
	 * 2. They equal resn7 and reso7, so the two values are again held under more than one name.
	 */
	public static int resa1=40;
	public static int resa3=6;
	public static int resa5=22;
	public static int resa7=27;
	public static int resb0=15;
	public static int resb1=41;
	public static int resb3=7;
	public static int resb5=23;
	public static int resb7=28;
	public static int resc0=16;
	public static int resc3=8;
	public static int resc5=24;
	public static int resc7=29;
	public static int resd0=17;
	public static int resd3=9;
	public static int resd5=25;
	public static int resd7=30;
	public static int rese0=18;
	public static int rese5=26;
	public static int rese7=31;
	public static int resf0=19;
	/**
	 * From f to k, the fields ending in 1, 2 and 3 move together: resf1, resf2 and resf3 are 0,
	 * and resg1, resg2 and resg3 are 1. The series ending in 1 then drops back to i1 = 0, while i2
	 * and i3 are already at 3.
	 */
	public static int resf1=0;
	public static int resf2=0;
	public static int resf3=0;
	public static int resf5=27;
	public static int resf7=32;
	public static int resg0=20;
	public static int resg1=1;
	public static int resg2=1;
	public static int resg3=1;
	public static int resg5=30;
	public static int resg7=33;
	public static int resh2=2;
	public static int resh3=2;
	public static int resh5=31;
	public static int resh7=34;
	public static int resi1=0;
	public static int resi2=3;
	public static int resi3=3;
	public static int resi4=0;
	public static int resi5=32;
	public static int resi7=35;
	public static int resj1=1;
	public static int resj2=4;
	public static int resj3=4;
	public static int resj4=1;
	public static int resj5=33;
	public static int resj6=0;
	public static int resj7=36;
	/**
	 * resk0 = 3 falls outside the a0 to g0 run of 14 to 20. It equals resq0, which belongs to the
	 * run starting at resn0 = 0, so two names in the same series share 3.
	 */
	public static int resk0=3;
	public static int resk1=2;
	public static int resk2=5;
	public static int resk3=5;
	public static int resk4=2;
	public static int resk5=34;
	public static int resk6=1;
	public static int resk7=37;
	public static int resl3=6;
	public static int resl4=3;
	public static int resl6=2;
	public static int resl7=38;
	public static int resm2=0;
	public static int resm3=7;
	public static int resm4=4;
	public static int resm6=3;
	public static int resm7=39;
	public static int resn0=0;
	public static int resn2=1;
	public static int resn3=11;
	public static int resn6=4;
	public static int resn7=40;
	public static int reso0=1;
	public static int reso2=2;
	public static int reso3=12;
	public static int reso4=0;
	public static int reso6=5;
	public static int reso7=41;
	public static int resp0=2;
	public static int resp2=3;
	public static int resp4=1;
	public static int resp6=6;
	public static int resp7=42;
	public static int resq0=3;
	public static int resq2=4;
	public static int resq3=0;
	public static int resq4=2;
	public static int resq6=7;
	public static int resq7=43;
	public static int resr0=4;
	public static int resr2=5;
	public static int resr3=1;
	public static int resr4=3;
	public static int resr5=0;
	public static int resr6=8;
	public static int resr7=44;
	public static int ress0=5;
	public static int ress2=6;
	public static int ress3=2;
	public static int ress4=4;
	public static int ress6=9;
	public static int ress7=45;
	public static int rest0=6;
	public static int rest2=7;
	public static int rest3=3;
	public static int rest4=5;
	public static int rest6=10;
	public static int rest7=46;
	/**
	 * Fields with no digit form their own series. u to z hold 0 to 5, and A to F continue with 6
	 * to 11. J and K restart at 0 and 1, and M to Z count 0 to 13 again, so resA and resS are both
	 * 6.
	 */
	public static int resu=0;
	public static int resu0=7;
	public static int resu2=8;
	public static int resu3=4;
	public static int resu4=6;
	public static int resu6=12;
	public static int resu7=47;
	public static int resv=1;
	public static int resv0=8;
	public static int resv2=9;
	public static int resv3=6;
	public static int resv4=7;
	public static int resv6=14;
	public static int resv7=48;
	public static int resw=2;
	public static int resw0=9;
	public static int resw2=10;
	public static int resw3=7;
	public static int resw4=8;
	public static int resw5=0;
	public static int resw7=49;
	public static int resx=3;
	public static int resx0=10;
	public static int resx2=11;
	public static int resx3=8;
	public static int resx4=9;
	public static int resx6=0;
	public static int resx7=50;
	public static int resy=4;
	public static int resy0=11;
	public static int resy2=12;
	public static int resy3=9;
	public static int resy4=10;
	public static int resy5=0;
	public static int resy7=51;
	public static int resz=5;
	public static int resz0=12;
	public static int resz2=13;
	public static int resz3=10;
	public static int resz4=11;
	public static int resz6=0;
	public static int resz7=52;
	public static int resA=6;
	public static int resB=7;
	public static int resC=8;
	public static int resD=9;
	public static int resE=10;
	public static int resF=11;
	public static int resJ=0;
	public static int resK=1;
	public static int resM=0;
	public static int resN=1;
	public static int resO=2;
	public static int resP=3;
	public static int resQ=4;
	public static int resR=5;
	public static int resS=6;
	public static int resT=7;
	public static int resU=8;
	public static int resV=9;
	public static int resW=10;
	public static int resX=11;
	public static int resY=12;
	public static int resZ=13;
	/**
	 * Each array is a separate object created when the class is initialized. Its field is not
	 * final and its elements are writable, so a store such as idsa[0] = 1 is seen by every later
	 * reader. idsa holds 29 entries in ascending order, so Arrays.binarySearch(idsa, key) finds
	 * any listed value. It returns a negative result for 2130968694, which falls between the first
	 * two entries, 2130968693 and 2130968700.
	 */
	public static int[] idsa= new int[]{
			2130968693,
			2130968700,
			2130968701,
			2130968909,
			2130968910,
			2130968911,
			2130968912,
			2130968913,
			2130968914,
			2130968952,
			2130968978,
			2130968982,
			2130969015,
			2130969138,
			2130969145,
			2130969151,
			2130969152,
			2130969156,
			2130969178,
			2130969202,
			2130969329,
			2130969480,
			2130969536,
			2130969568,
			2130969569,
			2130969726,
			2130969730,
			2130969874,
			2130969888			};
	/**
	 * Single-entry arrays such as this one accept only index 0; index 1 or higher throws
	 * ArrayIndexOutOfBoundsException. The value 16842931 also opens idsu1, idsZ1 and idsD4.
	 */
	public static int[] idsb= new int[]{
			16842931			};
	public static int[] idsc= new int[]{
			16843071			};
	/**
	 * Empty, with length 0: a loop over it runs zero times and any index throws
	 * ArrayIndexOutOfBoundsException. It is still a real non-null array, so reading idsd.length
	 * does not throw.
	 */
	public static int[] idsd= new int[]{};
	public static int[] idse= new int[]{
			2130968693,
			2130968700,
			2130968844,
			2130969138,
			2130969730,
			2130969888			};
	public static int[] idsf= new int[]{
			2130969045,
			2130969184			};
	public static int[] idsg= new int[]{
			16842994,
			2130968757,
			2130968760,
			2130969314,
			2130969315,
			2130969469,
			2130969669,
			2130969675			};
	/**
	 * Holds the same six values, in the same order, as idsb6, but is a different array object.
	 * idsh == idsb6 is false while Arrays.equals(idsh, idsb6) is true, and writing into one leaves
	 * the other unchanged.
	 */
	public static int[] idsh= new int[]{
			16843036,
			16843156,
			16843157,
			16843158,
			16843532,
			16843533			};
	public static int[] idsi= new int[]{
			16842960,
			16843161			};
	public static int[] idsj= new int[]{
			16843161,
			16843849,
			16843850,
			16843851			};
	/**
	 * Three values near 1.68e7 come first and five above 2.13e9 follow, all still ascending.
	 * 2130969015 also appears in idsa, idsH, idsx1, idsy1, idsC1, idsl2, idsn4, idsD4 and idsO5,
	 * so finding that value does not tell which array it came from.
	 */
	public static int[] idsk= new int[]{
			16842964,
			16843919,
			16844096,
			2130969015,
			2130969046,
			2130969304,
			2130969305,
			2130969716			};
	public static int[] idsl= new int[]{
			2130969707,
			2130969708,
			2130969712,
			2130969713			};
	public static int[] idsm= new int[]{
			2130969300,
			2130969301,
			2130969302			};
	/**
	 * A second empty array, separate from idsd: idsn == idsd is false even though both have length
	 * 0.
	 */
	public static int[] idsn= new int[]{};
	public static int[] idso= new int[]{
			16843033,
			2130969698,
			2130969872,
			2130969873			};
	public static int[] idsp= new int[]{
			16843074,
			2130969868,
			2130969869,
			2130969870			};
	public static int[] idsq= new int[]{
			16842804,
			16843117,
			16843118,
			16843119,
			16843120,
			16843666,
			16843667			};
	public static int[] idsr= new int[]{
			16842804,
			2130968687,
			2130968688,
			2130968689,
			2130968690,
			2130968691,
			2130968994,
			2130968995,
			2130968996,
			2130968997,
			2130968999,
			2130969000,
			2130969001,
			2130969002,
			2130969021,
			2130969079,
			2130969115,
			2130969124,
			2130969229,
			2130969307,
			2130969787,
			2130969842			};
	/**
	 * The longest array here, with 127 entries ascending from 16842839 to 2130969977. A full scan
	 * costs 127 steps, while a binary search needs at most 7 comparisons, since 2^7 = 128. Its run
	 * starting at 2130968578 skips 2130968591 and 2130968611 to 2130968614.
	 */
	public static int[] idss= new int[]{
			16842839,
			16842926,
			2130968578,
			2130968579,
			2130968580,
			2130968581,
			2130968582,
			2130968583,
			2130968584,
			2130968585,
			2130968586,
			2130968587,
			2130968588,
			2130968589,
			2130968590,
			2130968592,
			2130968593,
			2130968594,
			2130968595,
			2130968596,
			2130968597,
			2130968598,
			2130968599,
			2130968600,
			2130968601,
			2130968602,
			2130968603,
			2130968604,
			2130968605,
			2130968606,
			2130968607,
			2130968608,
			2130968609,
			2130968610,
			2130968615,
			2130968662,
			2130968663,
			2130968664,
			2130968665,
			2130968686,
			2130968730,
			2130968749,
			2130968750,
			2130968751,
			2130968752,
			2130968753,
			2130968762,
			2130968763,
			2130968790,
			2130968801,
			2130968858,
			2130968859,
			2130968860,
			2130968862,
			2130968863,
			2130968864,
			2130968865,
			2130968883,
			2130968885,
			2130968896,
			2130968924,
			2130968969,
			2130968974,
			2130968975,
			2130968984,
			2130968989,
			2130969006,
			2130969007,
			2130969011,
			2130969012,
			2130969014,
			2130969151,
			2130969170,
			2130969310,
			2130969311,
			2130969312,
			2130969313,
			2130969316,
			2130969317,
			2130969318,
			2130969319,
			2130969320,
			2130969321,
			2130969322,
			2130969323,
			2130969324,
			2130969508,
			2130969509,
			2130969510,
			2130969535,
			2130969537,
			2130969576,
			2130969580,
			2130969581,
			2130969582,
			2130969607,
			2130969612,
			2130969614,
			2130969615,
			2130969686,
			2130969687,
			2130969744,
			2130969810,
			2130969812,
			2130969813,
			2130969814,
			2130969816,
			2130969817,
			2130969818,
			2130969819,
			2130969830,
			2130969831,
			2130969893,
			2130969894,
			2130969897,
			2130969898,
			2130969952,
			2130969968,
			2130969969,
			2130969970,
			2130969971,
			2130969972,
			2130969973,
			2130969974,
			2130969975,
			2130969976,
			2130969977			};
	public static int[] idst= new int[]{
			2130968694,
			2130968704,
			2130968705,
			2130968707,
			2130968708,
			2130968709,
			2130969153,
			2130969154,
			2130969400,
			2130969487,
			2130969950,
			2130969951			};
	public static int[] idsG= new int[]{
			16843065,
			2130969143,
			2130969179,
			2130969413,
			2130969661,
			2130969663,
			2130969906,
			2130969909,
			2130969914			};
	public static int[] idsH= new int[]{
			2130968702,
			2130969015,
			2130969063,
			2130969064,
			2130969065,
			2130969066,
			2130969067,
			2130969068,
			2130969069,
			2130969146,
			2130969408,
			2130969479,
			2130969501,
			2130969503,
			2130969504,
			2130969592			};
	public static int[] idsI= new int[]{
			16843072,
			2130969196			};
	/**
	 * Holds 22 entries. Positions 13 to 19 contain exactly the seven values of idsR1 in the same
	 * order, so idsR1[k] == idsL[k + 13] for k from 0 to 6. The final pair, 2130969628 and
	 * 2130969636, is the whole of idsF3.
	 */
	public static int[] idsL= new int[]{
			16843039,
			16843040,
			16843840,
			2130968702,
			2130968717,
			2130968718,
			2130968719,
			2130968720,
			2130968721,
			2130968723,
			2130968724,
			2130968725,
			2130969132,
			2130969352,
			2130969353,
			2130969354,
			2130969501,
			2130969503,
			2130969504,
			2130969507,
			2130969628,
			2130969636			};
	public static int[] idsh0= new int[]{
			2130968669			};
	public static int[] idsi0= new int[]{
			2130969575,
			2130969659			};
	public static int[] idsj0= new int[]{
			16843071,
			16843072,
			2130968766,
			2130968767,
			2130968768,
			2130968770,
			2130968771,
			2130968772,
			2130968915,
			2130968916,
			2130968918,
			2130968919,
			2130968921			};
	public static int[] idsl0= new int[]{
			16843016,
			2130968787,
			2130968788,
			2130968789			};
	/**
	 * Holds 42 entries in ascending order. The run 2130969594, 2130969628, 2130969636 found here
	 * also occurs in idsC1, idsl2 and idse3, each time in that order, but at a different position
	 * in each array.
	 */
	public static int[] idsm0= new int[]{
			16842804,
			16842901,
			16842904,
			16842923,
			16843039,
			16843087,
			16843237,
			2130968793,
			2130968794,
			2130968798,
			2130968799,
			2130968802,
			2130968803,
			2130968804,
			2130968806,
			2130968807,
			2130968808,
			2130968809,
			2130968810,
			2130968811,
			2130968812,
			2130968817,
			2130968818,
			2130968819,
			2130968821,
			2130968837,
			2130968838,
			2130968839,
			2130968840,
			2130968841,
			2130968842,
			2130968843,
			2130969033,
			2130969144,
			2130969157,
			2130969162,
			2130969594,
			2130969628,
			2130969636,
			2130969665,
			2130969832,
			2130969847			};
	public static int[] idsc1= new int[]{
			2130968792,
			2130968813,
			2130968814,
			2130968815,
			2130969616,
			2130969676,
			2130969678			};
	public static int[] idsd1= new int[]{
			2130969180,
			2130969182,
			2130969183			};
	public static int[] idse1= new int[]{
			2130968833,
			2130968836			};
	public static int[] idsh1= new int[]{
			2130968834,
			2130969383,
			2130969617			};
	public static int[] idsl1= new int[]{
			2130968848,
			2130968849,
			2130968850,
			2130968922,
			2130969048,
			2130969049,
			2130969050,
			2130969051,
			2130969052,
			2130969053,
			2130969054,
			2130969055,
			2130969062,
			2130969126,
			2130969403,
			2130969602,
			2130969604,
			2130969717,
			2130969874,
			2130969876,
			2130969877,
			2130969884,
			2130969887,
			2130969892			};
	public static int[] idsm1= new int[]{
			2130969238,
			2130969239			};
	public static int[] idsn1= new int[]{
			16843173,
			16843551,
			16844359,
			2130968670,
			2130969225			};
	public static int[] idso1= new int[]{
			16843015,
			2130968754,
			2130968764,
			2130968765			};
	/**
	 * Holds 124 entries. It shares long runs with idss1 (122 entries), idsq1 (115) and idsX1 (76),
	 * but not positions, so an index only means something for the array it was taken from. For
	 * example, 16843551 is at index 13 here but at 15 in idss1, because idss1 inserts 16843189 and
	 * 16843190 after 16843072.
	 */
	public static int[] idsp1= new int[]{
			16842948,
			16842960,
			16842972,
			16842996,
			16842997,
			16842999,
			16843000,
			16843001,
			16843002,
			16843039,
			16843040,
			16843071,
			16843072,
			16843551,
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843701,
			16843702,
			16843770,
			16843840,
			2130968674,
			2130968675,
			2130968712,
			2130968713,
			2130968714,
			2130968785,
			2130968904,
			2130968905,
			2130968993,
			2130969095,
			2130969096,
			2130969097,
			2130969098,
			2130969099,
			2130969100,
			2130969101,
			2130969102,
			2130969103,
			2130969104,
			2130969105,
			2130969106,
			2130969107,
			2130969109,
			2130969110,
			2130969111,
			2130969112,
			2130969113,
			2130969134,
			2130969240,
			2130969241,
			2130969242,
			2130969243,
			2130969244,
			2130969245,
			2130969246,
			2130969247,
			2130969248,
			2130969249,
			2130969250,
			2130969251,
			2130969252,
			2130969253,
			2130969254,
			2130969255,
			2130969256,
			2130969257,
			2130969258,
			2130969259,
			2130969260,
			2130969261,
			2130969262,
			2130969263,
			2130969264,
			2130969265,
			2130969266,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969274,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969281,
			2130969282,
			2130969283,
			2130969284,
			2130969285,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969298,
			2130969303,
			2130969463,
			2130969464,
			2130969516,
			2130969527,
			2130969533,
			2130969570,
			2130969571,
			2130969572,
			2130969917,
			2130969919,
			2130969921,
			2130969958			};
	/**
	 * Differs from idsp1 even inside the shared runs. It holds 16842965 to 16842969 and 16842998,
	 * which idsp1 lacks, and ends with 2130969298, 2130969299, 2130969303, whereas idsp1 has no
	 * 2130969299.
	 */
	public static int[] idsq1= new int[]{
			16842948,
			16842965,
			16842966,
			16842967,
			16842968,
			16842969,
			16842972,
			16842996,
			16842997,
			16842998,
			16842999,
			16843000,
			16843001,
			16843002,
			16843039,
			16843040,
			16843071,
			16843072,
			16843699,
			16843700,
			16843701,
			16843702,
			16843840,
			16844091,
			16844092,
			2130968712,
			2130968713,
			2130968714,
			2130968785,
			2130968825,
			2130968826,
			2130968827,
			2130968828,
			2130968829,
			2130968901,
			2130968904,
			2130968905,
			2130969095,
			2130969096,
			2130969097,
			2130969098,
			2130969099,
			2130969100,
			2130969101,
			2130969102,
			2130969103,
			2130969104,
			2130969105,
			2130969106,
			2130969107,
			2130969109,
			2130969110,
			2130969111,
			2130969112,
			2130969113,
			2130969134,
			2130969232,
			2130969240,
			2130969241,
			2130969242,
			2130969243,
			2130969244,
			2130969245,
			2130969246,
			2130969247,
			2130969248,
			2130969249,
			2130969250,
			2130969251,
			2130969252,
			2130969253,
			2130969254,
			2130969255,
			2130969256,
			2130969257,
			2130969258,
			2130969259,
			2130969260,
			2130969261,
			2130969262,
			2130969263,
			2130969264,
			2130969265,
			2130969266,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969274,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969281,
			2130969282,
			2130969283,
			2130969284,
			2130969285,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969298,
			2130969299,
			2130969303			};
	public static int[] idsr1= new int[]{
			2130968907,
			2130969532			};
	/**
	 * In the run that starts at 2130969240, this array skips 2130969258 and 2130969281, which
	 * idsp1 includes. As a result, 2130969282 sits 40 places after 2130969240 here but 42 places
	 * after it in idsp1.
	 */
	public static int[] idss1= new int[]{
			16842948,
			16842960,
			16842972,
			16842996,
			16842997,
			16842999,
			16843000,
			16843001,
			16843002,
			16843039,
			16843040,
			16843071,
			16843072,
			16843189,
			16843190,
			16843551,
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843701,
			16843702,
			16843770,
			16843840,
			2130968674,
			2130968675,
			2130968712,
			2130968713,
			2130968714,
			2130968785,
			2130968900,
			2130968904,
			2130968905,
			2130968968,
			2130968993,
			2130969095,
			2130969096,
			2130969097,
			2130969098,
			2130969099,
			2130969100,
			2130969101,
			2130969102,
			2130969103,
			2130969104,
			2130969105,
			2130969106,
			2130969107,
			2130969109,
			2130969110,
			2130969111,
			2130969112,
			2130969113,
			2130969134,
			2130969240,
			2130969241,
			2130969242,
			2130969243,
			2130969244,
			2130969245,
			2130969246,
			2130969247,
			2130969248,
			2130969249,
			2130969250,
			2130969251,
			2130969252,
			2130969253,
			2130969254,
			2130969255,
			2130969256,
			2130969257,
			2130969259,
			2130969260,
			2130969261,
			2130969262,
			2130969263,
			2130969264,
			2130969265,
			2130969266,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969274,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969282,
			2130969283,
			2130969284,
			2130969285,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969298,
			2130969303,
			2130969463,
			2130969464,
			2130969516,
			2130969527,
			2130969533,
			2130969572,
			2130969919,
			2130969921			};
	public static int[] idst1= new int[]{
			2130969224,
			2130969715			};
	public static int[] idsu1= new int[]{
			16842931,
			2130969235,
			2130969236,
			2130969237,
			2130969286,
			2130969296,
			2130969297			};
	public static int[] idsv1= new int[]{
			2130968684,
			2130968946,
			2130968947,
			2130968948,
			2130968949,
			2130968950,
			2130968951,
			2130968953,
			2130968954,
			2130968955,
			2130969410			};
	public static int[] idsw1= new int[]{
			2130968680,
			2130968681,
			2130968711,
			2130968857,
			2130968998,
			2130969131,
			2130969685,
			2130969853			};
	public static int[] idsx1= new int[]{
			2130969015			};
	public static int[] idsy1= new int[]{
			2130968847,
			2130969015,
			2130969056,
			2130969144,
			2130969665,
			2130969670			};
	public static int[] idsz1= new int[]{
			2130968715,
			2130968716			};
	public static int[] idsC1= new int[]{
			16842766,
			2130968702,
			2130968703,
			2130968729,
			2130969015,
			2130969033,
			2130969070,
			2130969071,
			2130969144,
			2130969155,
			2130969402,
			2130969566,
			2130969594,
			2130969628,
			2130969636,
			2130969665,
			2130969946			};
	public static int[] idsD1= new int[]{
			2130968715			};
	public static int[] idsF1= new int[]{
			2130969213,
			2130969308			};
	public static int[] idsG1= new int[]{
			2130969116,
			2130969117,
			2130969118,
			2130969119,
			2130969120,
			2130969121,
			2130969122			};
	public static int[] idsH1= new int[]{
			16844082,
			16844083,
			16844095,
			16844143,
			16844144,
			2130969114,
			2130969123,
			2130969124,
			2130969125,
			2130969927			};
	public static int[] idsI1= new int[]{
			16843017,
			16843264,
			2130969127			};
	/**
	 * idsN1 is this array without its middle entry, so 16842961 is at index 2 here but at index 1
	 * in idsN1.
	 */
	public static int[] idsM1= new int[]{
			16842755,
			16842960,
			16842961			};
	public static int[] idsN1= new int[]{
			16842755,
			16842961			};
	public static int[] idsO1= new int[]{
			16843165,
			16843166,
			16843169,
			16843170,
			16843171,
			16843172,
			16843265,
			16843275,
			16844048,
			16844049,
			16844050,
			16844051			};
	public static int[] idsP1= new int[]{
			16843173,
			16844052			};
	public static int[] idsQ1= new int[]{
			2130968672,
			2130968726,
			2130968748,
			2130968923,
			2130968943,
			2130969171,
			2130969172,
			2130969173,
			2130969175,
			2130969499,
			2130969596,
			2130969597,
			2130969598,
			2130969960			};
	public static int[] idsR1= new int[]{
			2130969352,
			2130969353,
			2130969354,
			2130969501,
			2130969503,
			2130969504,
			2130969507			};
	/**
	 * Holds 19 entries. Compared with idsT1, it adds 16843552 and 16843553 near the start and
	 * 2130969917 near the end, and it lacks the closing run from 2130969962 to 2130969966.
	 */
	public static int[] idsS1= new int[]{
			16843551,
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130968945,
			2130969129,
			2130969463,
			2130969465,
			2130969917,
			2130969919,
			2130969921			};
	/**
	 * Holds 21 entries, and the first 16 match idsV1 entry for entry. Only the last five differ:
	 * 2130969962 to 2130969966 here against 2130969961 to 2130969965 there. So 2130969962 sits at
	 * index 16 here and at 17 in idsV1.
	 */
	public static int[] idsT1= new int[]{
			16843551,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130968945,
			2130969129,
			2130969463,
			2130969465,
			2130969919,
			2130969921,
			2130969962,
			2130969963,
			2130969964,
			2130969965,
			2130969966			};
	public static int[] idsU1= new int[]{
			2130968945,
			2130968993,
			2130969129,
			2130969222,
			2130969465,
			2130969516,
			2130969518,
			2130969519,
			2130969520,
			2130969521,
			2130969679,
			2130969919			};
	public static int[] idsV1= new int[]{
			16843551,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130968945,
			2130969129,
			2130969463,
			2130969465,
			2130969919,
			2130969921,
			2130969961,
			2130969962,
			2130969963,
			2130969964,
			2130969965			};
	public static int[] idsW1= new int[]{
			2130969129,
			2130969465,
			2130969466,
			2130969467,
			2130969489,
			2130969491,
			2130969492,
			2130969924,
			2130969925,
			2130969926,
			2130969954,
			2130969955,
			2130969956			};
	/**
	 * Holds 76 entries. Its run from 2130969240 omits 2130969274, which idsp1, idsq1 and idsp5
	 * include, so every later entry in that run sits one place earlier than a gap-free count would
	 * give.
	 */
	public static int[] idsX1= new int[]{
			16842948,
			16842996,
			16842997,
			16842999,
			16843000,
			16843001,
			16843002,
			16843701,
			16843702,
			2130968712,
			2130968713,
			2130968714,
			2130968785,
			2130968904,
			2130968905,
			2130969134,
			2130969240,
			2130969241,
			2130969242,
			2130969243,
			2130969244,
			2130969245,
			2130969246,
			2130969247,
			2130969248,
			2130969249,
			2130969250,
			2130969251,
			2130969252,
			2130969253,
			2130969254,
			2130969255,
			2130969256,
			2130969257,
			2130969258,
			2130969259,
			2130969260,
			2130969261,
			2130969262,
			2130969263,
			2130969264,
			2130969265,
			2130969266,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969281,
			2130969282,
			2130969283,
			2130969284,
			2130969285,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969298,
			2130969303,
			2130969401,
			2130969405,
			2130969412,
			2130969416			};
	public static int[] idsY1= new int[]{
			16842927,
			16842948,
			16843046,
			16843047,
			16843048,
			2130968982,
			2130968987,
			2130969406,
			2130969664			};
	public static int[] idsZ1= new int[]{
			16842931,
			16842996,
			16842997,
			16843137			};
	public static int[] idsa2= new int[]{
			2130969177,
			2130969181			};
	public static int[] idsb2= new int[]{
			16843436,
			16843437			};
	public static int[] idsc2= new int[]{
			2130968695,
			2130968696,
			2130968697,
			2130968698			};
	public static int[] idsd2= new int[]{
			2130969355,
			2130969356,
			2130969357,
			2130969358,
			2130969359,
			2130969360			};
	public static int[] idse2= new int[]{
			16843296,
			16843916,
			2130969671,
			2130969672,
			2130969673,
			2130969674			};
	/**
	 * Holds 22 entries; its four values 16843191 to 16843194 also open idsT2, in the same order.
	 */
	public static int[] idsl2= new int[]{
			16842964,
			16843191,
			16843192,
			16843193,
			16843194,
			16843237,
			2130968702,
			2130968703,
			2130968931,
			2130969015,
			2130969156,
			2130969158,
			2130969159,
			2130969160,
			2130969163,
			2130969164,
			2130969594,
			2130969628,
			2130969636,
			2130969718,
			2130969719,
			2130969890			};
	public static int[] idsT2= new int[]{
			16843191,
			16843192,
			16843193,
			16843194,
			2130969194,
			2130969206,
			2130969207,
			2130969214,
			2130969215,
			2130969219			};
	public static int[] idsG2= new int[]{
			2130968791,
			2130969616,
			2130969678			};
	/**
	 * Ends with 2130969995, the largest literal in the class. It is below Integer.MAX_VALUE
	 * (2147483647), so every entry fits an int literal without an L suffix; a value above that
	 * limit would not compile in an int array.
	 */
	public static int[] idsK2= new int[]{
			16843277,
			2130968956,
			2130968957,
			2130968958,
			2130968959,
			2130969486,
			2130969577,
			2130969993,
			2130969994,
			2130969995			};
	public static int[] idse3= new int[]{
			16843237,
			2130968769,
			2130968793,
			2130968795,
			2130968796,
			2130968797,
			2130968798,
			2130969594,
			2130969628,
			2130969636,
			2130969709,
			2130969718,
			2130969719			};
	public static int[] idsA3= new int[]{
			2130969710,
			2130969711			};
	public static int[] idsB3= new int[]{
			2130968983,
			2130968985,
			2130968986,
			2130968988,
			2130969230			};
	public static int[] idsC3= new int[]{
			2130968764,
			2130969947			};
	public static int[] idsF3= new int[]{
			2130969628,
			2130969636			};
	public static int[] idsI3= new int[]{
			2130969856,
			2130969857,
			2130969858,
			2130969910,
			2130969911,
			2130969912			};
	/**
	 * idsJ3 and idsN3 differ only in their first entry, 16843958 against 16842804, and both end
	 * with 16844159 and 2130969307.
	 */
	public static int[] idsJ3= new int[]{
			16843958,
			16844159,
			2130969307			};
	public static int[] idsN3= new int[]{
			16842804,
			16844159,
			2130969307			};
	public static int[] idsp3= new int[]{
			16843015,
			2130968754,
			2130968756,
			2130968758,
			2130968759,
			2130968764,
			2130968784,
			2130968800,
			2130969036,
			2130969042,
			2130969947			};
	public static int[] idsR3= new int[]{
			2130968835,
			2130969223			};
	public static int[] idsS3= new int[]{
			2130969330,
			2130969332,
			2130969479,
			2130969727,
			2130969875			};
	public static int[] idsY3= new int[]{
			16842766,
			16842960,
			16843156,
			16843230,
			16843231,
			16843232			};
	/**
	 * Holds 23 entries. It includes 2130968591, 2130968611 and 2130968613, which fall in the gaps
	 * of idss's ascending run, so the two arrays cannot be merged by simply interleaving
	 * positions.
	 */
	public static int[] idsZ3= new int[]{
			16842754,
			16842766,
			16842960,
			16843014,
			16843156,
			16843230,
			16843231,
			16843233,
			16843234,
			16843235,
			16843236,
			16843237,
			16843375,
			2130968591,
			2130968611,
			2130968613,
			2130968671,
			2130968908,
			2130969163,
			2130969164,
			2130969488,
			2130969662,
			2130969900			};
	public static int[] idsa4= new int[]{
			16842926,
			16843052,
			16843053,
			16843054,
			16843055,
			16843056,
			16843057,
			2130969565,
			2130969720			};
	public static int[] idsb4= new int[]{
			2130969417,
			2130969418,
			2130969419,
			2130969420,
			2130969421,
			2130969422			};
	public static int[] idsc4= new int[]{
			2130968674,
			2130968675,
			2130968993,
			2130969462,
			2130969464,
			2130969516,
			2130969570,
			2130969571,
			2130969572,
			2130969919			};
	public static int[] idsd4= new int[]{
			2130969490,
			2130969493			};
	public static int[] idse4= new int[]{
			2130968678,
			2130968944,
			2130969232,
			2130969423,
			2130969463,
			2130969666			};
	public static int[] idsf4= new int[]{
			2130968960,
			2130969233			};
	public static int[] idsg4= new int[]{
			2130969784,
			2130969785,
			2130969786			};
	public static int[] idsh4= new int[]{
			16843093,
			16843097,
			16843173,
			2130969351,
			2130969628			};
	public static int[] idsn4= new int[]{
			2130968702,
			2130969015,
			2130969192,
			2130969193,
			2130969198,
			2130969199,
			2130969203,
			2130969204,
			2130969205,
			2130969217,
			2130969218,
			2130969219,
			2130969228,
			2130969407			};
	public static int[] idsC4= new int[]{
			2130969137,
			2130969201,
			2130969409,
			2130969501,
			2130969507			};
	public static int[] idsD4= new int[]{
			16842931,
			16842964,
			16842973,
			16843039,
			2130968732,
			2130968985,
			2130968986,
			2130969004,
			2130969015,
			2130969137,
			2130969193,
			2130969195,
			2130969197,
			2130969198,
			2130969199,
			2130969200,
			2130969205,
			2130969206,
			2130969207,
			2130969208,
			2130969209,
			2130969210,
			2130969211,
			2130969212,
			2130969216,
			2130969219,
			2130969220,
			2130969407,
			2130969628,
			2130969636,
			2130969721,
			2130969722,
			2130969723,
			2130969724,
			2130969901			};
	public static int[] idsl5= new int[]{
			2130968832,
			2130969783			};
	public static int[] idsm5= new int[]{
			2130968685,
			2130968990,
			2130968991,
			2130968992,
			2130969306,
			2130969397,
			2130969404,
			2130969468,
			2130969484,
			2130969495,
			2130969595,
			2130969693,
			2130969694,
			2130969695,
			2130969696,
			2130969697,
			2130969902,
			2130969903,
			2130969904			};
	public static int[] idsn5= new int[]{
			16843126,
			16843465,
			2130969498			};
	public static int[] idso5= new int[]{
			2130969706			};
	public static int[] idsp5= new int[]{
			16842972,
			16843551,
			2130969274,
			2130969463,
			2130969958			};
	public static int[] idsq5= new int[]{
			2130969383			};
	public static int[] idss5= new int[]{
			2130969414,
			2130969949			};
	public static int[] idst5= new int[]{
			2130969500,
			2130969506			};
	public static int[] idsu5= new int[]{
			16842948,
			16842987,
			16842993,
			2130969072,
			2130969073,
			2130969074,
			2130969075,
			2130969076,
			2130969234,
			2130969593,
			2130969684,
			2130969699			};
	public static int[] idsv5= new int[]{
			2130969186			};
	public static int[] idsx5= new int[]{
			2130968722			};
	public static int[] idsz5= new int[]{
			16842970,
			16843039,
			16843296,
			16843364,
			2130968837,
			2130968899,
			2130968961,
			2130969133,
			2130969165,
			2130969231,
			2130969573,
			2130969574,
			2130969605,
			2130969606,
			2130969725,
			2130969734,
			2130969959			};
	public static int[] idsA5= new int[]{
			2130968926,
			2130968927,
			2130968928,
			2130968929,
			2130968930,
			2130968932,
			2130968933,
			2130968934,
			2130968935,
			2130968936			};
	public static int[] idsL5= new int[]{
			2130968915,
			2130968916,
			2130968917,
			2130968918,
			2130968919,
			2130968920,
			2130968921,
			2130969628,
			2130969636,
			2130969718,
			2130969719			};
	public static int[] idsM5= new int[]{
			16842766,
			16842788,
			16843078,
			16843486,
			16843487,
			2130969135,
			2130969136,
			2130969226,
			2130969227,
			2130969854,
			2130969855,
			2130969859,
			2130969860,
			2130969861,
			2130969865,
			2130969866,
			2130969867,
			2130969871,
			2130969906,
			2130969907,
			2130969908,
			2130969913			};
	public static int[] idsN5= new int[]{
			2130969681,
			2130969682,
			2130969683			};
	public static int[] idsO5= new int[]{
			16843039,
			2130968612,
			2130968676,
			2130968699,
			2130968702,
			2130968703,
			2130969015,
			2130969398,
			2130969628,
			2130969636			};
	public static int[] idsZ5= new int[]{
			16842930,
			16843126,
			16843131,
			16843362,
			2130969536			};
	public static int[] idsa6= new int[]{
			16842960,
			2130968906			};
	/**
	 * Has the same contents as idsh, so Arrays.hashCode returns the same result for both, since it
	 * depends only on the elements.
	 */
	public static int[] idsb6= new int[]{
			16843036,
			16843156,
			16843157,
			16843158,
			16843532,
			16843533			};
	public static int[] idsc6= new int[]{
			16843161			};
	public static int[] idsd6= new int[]{
			2130968962			};
	public static int[] idse6= new int[]{
			16843044,
			16843045,
			16843074,
			2130969668,
			2130969692,
			2130969740,
			2130969741,
			2130969745,
			2130969862,
			2130969863,
			2130969864,
			2130969905,
			2130969915,
			2130969916			};
	public static int[] idsf6= new int[]{
			2130969947			};
	public static int[] idsg6= new int[]{
			16842754,
			16842994,
			16843087			};
	/**
	 * Holds 26 entries ascending from 2130969748 to 2130969782. There are holes at the values
	 * ending 749, 751, 762, 763, 774 to 776, 778 and 780, so an entry cannot be computed as first
	 * value plus index: idsh6[2] is 2130969752, not 2130969750.
	 */
	public static int[] idsh6= new int[]{
			2130969748,
			2130969750,
			2130969752,
			2130969753,
			2130969754,
			2130969755,
			2130969756,
			2130969757,
			2130969758,
			2130969759,
			2130969760,
			2130969761,
			2130969764,
			2130969765,
			2130969766,
			2130969767,
			2130969768,
			2130969769,
			2130969770,
			2130969771,
			2130969772,
			2130969773,
			2130969777,
			2130969779,
			2130969781,
			2130969782			};
	public static int[] idsi6= new int[]{
			16842901,
			16842902,
			16842903,
			16842904,
			16842906,
			16842907,
			16843105,
			16843106,
			16843107,
			16843108,
			16843692,
			16844165,
			2130969115,
			2130969124,
			2130969787,
			2130969842			};
	public static int[] idsw6= new int[]{
			2130969837			};
	/**
	 * Holds 67 entries in ascending order. Like idsL, idsm0 and several others, it contains the
	 * pair 2130969628 and 2130969636, so that pair is not tied to any one array.
	 */
	public static int[] idsy6= new int[]{
			16842766,
			16842906,
			16843039,
			16843071,
			16843088,
			16843095,
			16843098,
			2130968737,
			2130968738,
			2130968739,
			2130968740,
			2130968741,
			2130968742,
			2130968743,
			2130968744,
			2130968745,
			2130968746,
			2130968747,
			2130968937,
			2130968938,
			2130968939,
			2130968940,
			2130968941,
			2130968942,
			2130969025,
			2130969026,
			2130969027,
			2130969028,
			2130969029,
			2130969030,
			2130969037,
			2130969038,
			2130969039,
			2130969040,
			2130969041,
			2130969043,
			2130969044,
			2130969047,
			2130969139,
			2130969140,
			2130969141,
			2130969142,
			2130969147,
			2130969148,
			2130969149,
			2130969150,
			2130969511,
			2130969512,
			2130969513,
			2130969514,
			2130969515,
			2130969529,
			2130969530,
			2130969531,
			2130969549,
			2130969550,
			2130969551,
			2130969628,
			2130969636,
			2130969701,
			2130969702,
			2130969703,
			2130969704,
			2130969705,
			2130969731,
			2130969732,
			2130969733			};
	public static int[] idsM7= new int[]{
			16842804,
			2130969031,
			2130969032			};
	/**
	 * Shares the run 2130968909 to 2130968914 with idsa, offset differently: idsQ7[k + 5] ==
	 * idsa[k + 3] for k from 0 to 5.
	 */
	public static int[] idsQ7= new int[]{
			16842927,
			16843072,
			2130968755,
			2130968845,
			2130968846,
			2130968909,
			2130968910,
			2130968911,
			2130968912,
			2130968913,
			2130968914,
			2130969329,
			2130969331,
			2130969399,
			2130969407,
			2130969477,
			2130969478,
			2130969536,
			2130969726,
			2130969728,
			2130969729,
			2130969874,
			2130969878,
			2130969879,
			2130969880,
			2130969881,
			2130969882,
			2130969883,
			2130969885,
			2130969886			};
	public static int[] idsR7= new int[]{
			16842804,
			16842904,
			16842965,
			16842998,
			16843071,
			16843072,
			16843087,
			2130968702			};
	public static int[] idsS7= new int[]{
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130969917			};
	public static int[] idsT7= new int[]{
			16842960,
			2130968692,
			2130968902,
			2130968903,
			2130969009,
			2130969233,
			2130969460,
			2130969516,
			2130969700,
			2130969918,
			2130969920			};
	public static int[] idsU7= new int[]{
			2130968906,
			2130969588,
			2130969589,
			2130969590,
			2130969591			};
	public static int[] idsV7= new int[]{
			16842752,
			16842970,
			2130969502,
			2130969505,
			2130969852			};
	public static int[] idsW7= new int[]{
			16842964,
			2130968702,
			2130968703			};
	public static int[] idsX7= new int[]{
			16842948			};
	/**
	 * The last array, with three ascending entries. 16842994 also appears in idsg and idsg6, so a
	 * match on that value alone does not single out this array.
	 */
	public static int[] idsY7= new int[]{
			16842960,
			16842994,
			16842995			};
}
