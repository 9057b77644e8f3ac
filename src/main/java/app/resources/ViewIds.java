package app.resources;

/**
 * Static, non-final int fields whose values rise in declaration order and are all distinct within
 * the class. Because none is final, callers read each value at run time and cannot use it as a
 * switch case label. Any assignment elsewhere in the program silently changes what every later
 * reader gets.
 */
public abstract class ViewIds {
   /**
    * The first gap is already 15: view_b's 2131361871 minus 2131361856 here.
    */
   public static int view_a =  2131361856;
   public static int view_b =  2131361871;
   public static int view_c =  2131361872;
   public static int view_d =  2131361873;
   public static int view_e =  2131361874;
   public static int view_f =  2131361875;
   public static int view_g =  2131361881;
   public static int view_h =  2131361883;
   public static int view_i =  2131361884;
   public static int view_j =  2131361889;
   public static int view_k =  2131361890;
   public static int view_l =  2131361891;
   public static int view_m =  2131361899;
   public static int view_n =  2131361960;
   public static int view_o =  2131361993;
   public static int view_p =  2131362015;
   public static int view_q =  2131362016;
   public static int view_r =  2131362027;
   public static int view_s =  2131362028;
   public static int view_t =  2131362029;
   public static int view_u =  2131362030;
   public static int view_v =  2131362031;
   public static int view_w =  2131362033;
   public static int view_x =  2131362041;
   public static int view_y =  2131362053;
   public static int view_z =  2131362060;
   public static int view_A =  2131362065;
   public static int view_B =  2131362073;
   public static int view_C =  2131362083;
   public static int view_D =  2131362084;
   public static int view_E =  2131362099;
   public static int view_F =  2131362112;
   public static int view_G =  2131362113;
   public static int view_H =  2131362123;
   public static int view_I =  2131362126;
   public static int view_J =  2131362127;
   public static int view_K =  2131362161;
   public static int view_L =  2131362169;
   public static int view_M =  2131362178;
   public static int view_N =  2131362179;
   public static int view_O =  2131362191;
   public static int view_P =  2131362222;
   public static int view_Q =  2131362226;
   public static int view_R =  2131362232;
   public static int view_S =  2131362233;
   public static int view_T =  2131362234;
   public static int view_U =  2131362238;
   public static int view_V =  2131362240;
   public static int view_W =  2131362241;
   public static int view_X =  2131362264;
   public static int view_Y =  2131362266;
   public static int view_Z =  2131362283;
   public static int view_a0 =  2131362291;
   /**
    * The values for view_b0 through view_h0 are consecutive, 2131362309 to 2131362315. This
    * adjacency is not a usable range, because the next field, view_i0, skips 2131362316.
    */
   public static int view_b0 =  2131362309;
   public static int view_c0 =  2131362310;
   public static int view_d0 =  2131362311;
   public static int view_e0 =  2131362312;
   public static int view_f0 =  2131362313;
   public static int view_g0 =  2131362314;
   public static int view_h0 =  2131362315;
   /**
    * The values from here through view_t0 run without a gap, 2131362317 to 2131362328. Each is
    * still a separate field and can be reassigned on its own, so code must not step from one to
    * the next by adding 1.
    */
   public static int view_i0 =  2131362317;
   public static int view_j0 =  2131362318;
   public static int view_k0 =  2131362319;
   public static int view_l0 =  2131362320;
   public static int view_m0 =  2131362321;
   public static int view_n0 =  2131362322;
   public static int view_o0 =  2131362323;
   public static int view_p0 =  2131362324;
   public static int view_q0 =  2131362325;
   public static int view_r0 =  2131362326;
   public static int view_s0 =  2131362327;
   public static int view_t0 =  2131362328;
   public static int view_u0 =  2131362365;
   public static int view_v0 =  2131362367;
   public static int view_w0 =  2131362368;
   public static int view_x0 =  2131362369;
   public static int view_y0 =  2131362370;
   public static int view_z0 =  2131362376;
   public static int view_A0 =  2131362377;
   public static int view_B0 =  2131362378;
   public static int view_C0 =  2131362381;
   public static int view_D0 =  2131362389;
   public static int view_E0 =  2131362427;
   public static int view_F0 =  2131362466;
   public static int view_G0 =  2131362469;
   public static int view_H0 =  2131362480;
   public static int view_I0 =  2131362485;
   /**
    * The values for view_J0 through view_R0 are also consecutive, 2131362488 to 2131362496. The
    * same rule applies: go by field, not by arithmetic.
    */
   public static int view_J0 =  2131362488;
   public static int view_K0 =  2131362489;
   public static int view_L0 =  2131362490;
   public static int view_M0 =  2131362491;
   public static int view_N0 =  2131362492;
   public static int view_O0 =  2131362493;
   public static int view_P0 =  2131362494;
   public static int view_Q0 =  2131362495;
   public static int view_R0 =  2131362496;
   public static int view_S0 =  2131362510;
   public static int view_T0 =  2131362517;
   public static int view_U0 =  2131362518;
   public static int view_V0 =  2131362520;
   public static int view_W0 =  2131362527;
   public static int view_X0 =  2131362537;
   public static int view_Y0 =  2131362546;
   public static int view_Z0 =  2131362563;
   public static int view_a1 =  2131362564;
   public static int view_b1 =  2131362570;
   public static int view_c1 =  2131362572;
   public static int view_d1 =  2131362573;
   public static int view_e1 =  2131362574;
   public static int view_f1 =  2131362578;
   public static int view_g1 =  2131362591;
   public static int view_h1 =  2131362602;
   public static int view_i1 =  2131362628;
   public static int view_j1 =  2131362629;
   public static int view_k1 =  2131362633;
   public static int view_l1 =  2131362636;
   public static int view_m1 =  2131362643;
   public static int view_n1 =  2131362644;
   public static int view_o1 =  2131362647;
   public static int view_p1 =  2131362649;
   public static int view_q1 =  2131362665;
   public static int view_r1 =  2131362666;
   public static int view_s1 =  2131362668;
   public static int view_t1 =  2131362671;
   public static int view_u1 =  2131362692;
   public static int view_v1 =  2131362696;
   public static int view_w1 =  2131362697;
   public static int view_x1 =  2131362708;
   public static int view_y1 =  2131362709;
   public static int view_z1 =  2131362727;
   public static int view_A1 =  2131362742;
   public static int view_B1 =  2131362760;
   public static int view_C1 =  2131362761;
   public static int view_D1 =  2131362762;
   public static int view_E1 =  2131362763;
   public static int view_F1 =  2131362764;
   public static int view_G1 =  2131362767;
   public static int view_H1 =  2131362768;
   public static int view_I1 =  2131362788;
   public static int view_J1 =  2131362792;
   public static int view_K1 =  2131362802;
   public static int view_L1 =  2131362803;
   public static int view_M1 =  2131362804;
   public static int view_N1 =  2131362805;
   public static int view_O1 =  2131362806;
   public static int view_P1 =  2131362807;
   public static int view_Q1 =  2131362824;
   public static int view_R1 =  2131362825;
   public static int view_S1 =  2131362826;
   public static int view_T1 =  2131362827;
   public static int view_U1 =  2131362828;
   public static int view_V1 =  2131362829;
   public static int view_W1 =  2131362830;
   public static int view_X1 =  2131362837;
   public static int view_Y1 =  2131362838;
   public static int view_Z1 =  2131362839;
   public static int view_a2 =  2131362840;
   public static int view_b2 =  2131362843;
   public static int view_c2 =  2131362844;
   public static int view_d2 =  2131362845;
   public static int view_e2 =  2131362846;
   public static int view_f2 =  2131362848;
   public static int view_g2 =  2131362851;
   public static int view_h2 =  2131362871;
   public static int view_i2 =  2131362872;
   public static int view_j2 =  2131362881;
   public static int view_k2 =  2131362892;
   public static int view_l2 =  2131362893;
   public static int view_m2 =  2131362894;
   public static int view_n2 =  2131362895;
   public static int view_o2 =  2131362896;
   public static int view_p2 =  2131362897;
}
