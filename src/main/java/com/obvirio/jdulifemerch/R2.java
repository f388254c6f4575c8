/*
 * Supplies fixed int values under eight nested classes, string, integer, id, drawable, dimen,
 * color, bool and attr, where every field in one class carries the same annotation from
 * android.support.annotation. Nothing here runs or changes at run time: other code reads a field
 * such as R2.id.ko directly, and because every field is a static final int set from a literal,
 * javac copies the number into the reading code. Inside each class the values are consecutive and
 * follow one naming sequence, so any field's value can be computed from its name and the class's
 * first value.
 */
package com.obvirio.jdulifemerch;

import android.support.annotation.an;
import android.support.annotation.m;
import android.support.annotation.n;
import android.support.annotation.p;
import android.support.annotation.v;
import android.support.annotation.y;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, and the nested classes
 * are static, so R2.attr.hl or R2.string.dH is reached without any instance. The eight classes use
 * separate value ranges whose upper 16 bits differ (0x7F03 for attr up to 0x7F0E for string), so
 * no number appears in two classes. The text lists them as string, integer, id, drawable, dimen,
 * color, bool, attr, which is the reverse of their value order.
 */
public final class R2 {
    /**
     * Holds 242 constants that run without a gap from 2131623936 (a) to 2131624177 (dH), that is
     * 0x7F0E0000 to 0x7F0E00F1. A field's offset from a comes from its name. Letters are ranked
     * a..z as 0..25 and A..Z as 26..51, and a one-letter name takes its own rank. A two-letter
     * name whose first letter has rank p and second letter rank q takes 52 + 52p + q. For example,
     * dH gives 52 + 52*3 + 33 = 241, and 2131623936 + 241 = 2131624177.
     */
    public static final class string {
        /**
         * A is listed first because the fields are written in character-code order of their names,
         * where capitals sort before lower case. By value, though, A comes after z: rank 26 gives
         * 2131623936 + 26 = 2131623962.
         */
        @an
        public static final int A = 2131623962;
        /**
         * B is rank 27, so 2131623963. Because javac copies these numbers into the classes that
         * read them, changing a value here reaches only code compiled after the change.
         */
        @an
        public static final int B = 2131623963;
        @an
        public static final int C = 2131623964;
        @an
        public static final int D = 2131623965;
        @an
        public static final int E = 2131623966;
        @an
        public static final int F = 2131623967;
        /**
         * G has rank 32 (26 + 6), so its value is 2131623936 + 32 = 2131623968. Between A and Z,
         * each step in the alphabet adds exactly one.
         */
        @an
        public static final int G = 2131623968;
        @an
        public static final int H = 2131623969;
        @an
        public static final int I = 2131623970;
        @an
        public static final int J = 2131623971;
        @an
        public static final int K = 2131623972;
        @an
        public static final int L = 2131623973;
        @an
        public static final int M = 2131623974;
        @an
        public static final int N = 2131623975;
        @an
        public static final int O = 2131623976;
        @an
        public static final int P = 2131623977;
        @an
        public static final int Q = 2131623978;
        @an
        public static final int R = 2131623979;
        @an
        public static final int S = 2131623980;
        @an
        public static final int T = 2131623981;
        @an
        public static final int U = 2131623982;
        @an
        public static final int V = 2131623983;
        @an
        public static final int W = 2131623984;
        @an
        public static final int X = 2131623985;
        @an
        public static final int Y = 2131623986;
        /**
         * Z, rank 51, is 2131623987 and ends the one-letter names. The next value up, 2131623988,
         * belongs to aa, so the 52 one-letter names fill offsets 0 to 51 before any two-letter
         * name starts.
         */
        @an
        public static final int Z = 2131623987;
        /**
         * a is the smallest value in this class and equals 0x7F0E0000, an exact multiple of 65536.
         * Every other field here is this value plus the offset its name gives, so a is the base
         * for every trace in the class.
         */
        @an
        public static final int a = 2131623936;
        /**
         * aA: p = 0 and q = 26, so 52 + 0 + 26 = 78 and the value is 2131624014. It is declared
         * right after a because capital A sorts before lower-case a in the text order, but its
         * value follows az (2131624013).
         */
        @an
        public static final int aA = 2131624014;
        @an
        public static final int aB = 2131624015;
        @an
        public static final int aC = 2131624016;
        @an
        public static final int aD = 2131624017;
        @an
        public static final int aE = 2131624018;
        @an
        public static final int aF = 2131624019;
        @an
        public static final int aG = 2131624020;
        @an
        public static final int aH = 2131624021;
        @an
        public static final int aI = 2131624022;
        @an
        public static final int aJ = 2131624023;
        @an
        public static final int aK = 2131624024;
        @an
        public static final int aL = 2131624025;
        /**
         * aM: 52 + 0 + 38 = 90, value 2131624026. Within the aA..aZ run, the value rises by one
         * per capital letter.
         */
        @an
        public static final int aM = 2131624026;
        @an
        public static final int aN = 2131624027;
        @an
        public static final int aO = 2131624028;
        @an
        public static final int aP = 2131624029;
        @an
        public static final int aQ = 2131624030;
        @an
        public static final int aR = 2131624031;
        @an
        public static final int aS = 2131624032;
        @an
        public static final int aT = 2131624033;
        @an
        public static final int aU = 2131624034;
        @an
        public static final int aV = 2131624035;
        @an
        public static final int aW = 2131624036;
        @an
        public static final int aX = 2131624037;
        @an
        public static final int aY = 2131624038;
        /**
         * aZ closes the a block at offset 103 (52 + 51), value 2131624039. The next value,
         * 2131624040, is ba, so each first letter owns a block of exactly 52 values.
         */
        @an
        public static final int aZ = 2131624039;
        /**
         * aa, at offset 52, is 2131623988, one above Z. It opens the two-letter names, which use
         * offsets from 52 upward.
         */
        @an
        public static final int aa = 2131623988;
        @an
        public static final int ab = 2131623989;
        @an
        public static final int ac = 2131623990;
        @an
        public static final int ad = 2131623991;
        @an
        public static final int ae = 2131623992;
        @an
        public static final int af = 2131623993;
        @an
        public static final int ag = 2131623994;
        @an
        public static final int ah = 2131623995;
        @an
        public static final int ai = 2131623996;
        @an
        public static final int aj = 2131623997;
        @an
        public static final int ak = 2131623998;
        @an
        public static final int al = 2131623999;
        @an
        public static final int am = 2131624000;
        /**
         * The field an (offset 52 + 13 = 65, value 2131624001) has the same spelling as the
         * annotation written above each field. Java looks up the annotation as a type and the
         * field as a variable, so both names coexist in this class.
         */
        @an
        public static final int an = 2131624001;
        @an
        public static final int ao = 2131624002;
        @an
        public static final int ap = 2131624003;
        @an
        public static final int aq = 2131624004;
        @an
        public static final int ar = 2131624005;
        @an
        public static final int as = 2131624006;
        @an
        public static final int at = 2131624007;
        @an
        public static final int au = 2131624008;
        @an
        public static final int av = 2131624009;
        @an
        public static final int aw = 2131624010;
        @an
        public static final int ax = 2131624011;
        @an
        public static final int ay = 2131624012;
        /**
         * az, at offset 77, is 2131624013. The value one higher, 2131624014, is aA, which the text
         * places before aa even though its value comes after az.
         */
        @an
        public static final int az = 2131624013;
        /**
         * b has rank 1, so its value is 2131623937. By value the one-letter names sit together at
         * the bottom of the range, while in the text each one sits just before the two-letter
         * names that start with it.
         */
        @an
        public static final int b = 2131623937;
        /**
         * bA: 52 + 52 + 26 = 130, value 2131624066.
         */
        @an
        public static final int bA = 2131624066;
        @an
        public static final int bB = 2131624067;
        @an
        public static final int bC = 2131624068;
        @an
        public static final int bD = 2131624069;
        @an
        public static final int bE = 2131624070;
        @an
        public static final int bF = 2131624071;
        @an
        public static final int bG = 2131624072;
        @an
        public static final int bH = 2131624073;
        @an
        public static final int bI = 2131624074;
        @an
        public static final int bJ = 2131624075;
        @an
        public static final int bK = 2131624076;
        @an
        public static final int bL = 2131624077;
        @an
        public static final int bM = 2131624078;
        @an
        public static final int bN = 2131624079;
        @an
        public static final int bO = 2131624080;
        @an
        public static final int bP = 2131624081;
        @an
        public static final int bQ = 2131624082;
        @an
        public static final int bR = 2131624083;
        @an
        public static final int bS = 2131624084;
        @an
        public static final int bT = 2131624085;
        /**
         * bU: 52 + 52*1 + 46 = 150, value 2131624086. U ranks 46 because it is the 21st capital
         * and capitals start at rank 26.
         */
        @an
        public static final int bU = 2131624086;
        @an
        public static final int bV = 2131624087;
        @an
        public static final int bW = 2131624088;
        @an
        public static final int bX = 2131624089;
        @an
        public static final int bY = 2131624090;
        @an
        public static final int bZ = 2131624091;
        /**
         * ba, at offset 104, is 2131624040. Moving the first letter from a to b shifts the whole
         * block up by 52.
         */
        @an
        public static final int ba = 2131624040;
        @an
        public static final int bb = 2131624041;
        @an
        public static final int bc = 2131624042;
        @an
        public static final int bd = 2131624043;
        @an
        public static final int be = 2131624044;
        @an
        public static final int bf = 2131624045;
        @an
        public static final int bg = 2131624046;
        @an
        public static final int bh = 2131624047;
        @an
        public static final int bi = 2131624048;
        @an
        public static final int bj = 2131624049;
        @an
        public static final int bk = 2131624050;
        @an
        public static final int bl = 2131624051;
        @an
        public static final int bm = 2131624052;
        @an
        public static final int bn = 2131624053;
        @an
        public static final int bo = 2131624054;
        @an
        public static final int bp = 2131624055;
        @an
        public static final int bq = 2131624056;
        @an
        public static final int br = 2131624057;
        @an
        public static final int bs = 2131624058;
        @an
        public static final int bt = 2131624059;
        @an
        public static final int bu = 2131624060;
        @an
        public static final int bv = 2131624061;
        @an
        public static final int bw = 2131624062;
        @an
        public static final int bx = 2131624063;
        @an
        public static final int by = 2131624064;
        /**
         * bz: 104 + 25 = 129, value 2131624065. It is the last lower-case second letter in the b
         * block, just before bA at 130.
         */
        @an
        public static final int bz = 2131624065;
        /**
         * c, rank 2, is 2131623938. The gap from c to ca (2131624092) is 154, which is ca's block
         * start of 156 minus c's rank of 2.
         */
        @an
        public static final int c = 2131623938;
        /**
         * cA: 52 + 104 + 26 = 182, value 2131624118.
         */
        @an
        public static final int cA = 2131624118;
        @an
        public static final int cB = 2131624119;
        @an
        public static final int cC = 2131624120;
        @an
        public static final int cD = 2131624121;
        @an
        public static final int cE = 2131624122;
        @an
        public static final int cF = 2131624123;
        @an
        public static final int cG = 2131624124;
        @an
        public static final int cH = 2131624125;
        @an
        public static final int cI = 2131624126;
        @an
        public static final int cJ = 2131624127;
        @an
        public static final int cK = 2131624128;
        @an
        public static final int cL = 2131624129;
        @an
        public static final int cM = 2131624130;
        @an
        public static final int cN = 2131624131;
        @an
        public static final int cO = 2131624132;
        @an
        public static final int cP = 2131624133;
        @an
        public static final int cQ = 2131624134;
        @an
        public static final int cR = 2131624135;
        @an
        public static final int cS = 2131624136;
        @an
        public static final int cT = 2131624137;
        @an
        public static final int cU = 2131624138;
        @an
        public static final int cV = 2131624139;
        @an
        public static final int cW = 2131624140;
        @an
        public static final int cX = 2131624141;
        @an
        public static final int cY = 2131624142;
        /**
         * cZ: offset 207, value 2131624143. The next value, 2131624144, is da, so no value lies
         * between the c and d blocks.
         */
        @an
        public static final int cZ = 2131624143;
        /**
         * ca: offset 156, value 2131624092, the start of the c block.
         */
        @an
        public static final int ca = 2131624092;
        @an
        public static final int cb = 2131624093;
        @an
        public static final int cc = 2131624094;
        @an
        public static final int cd = 2131624095;
        @an
        public static final int ce = 2131624096;
        @an
        public static final int cf = 2131624097;
        @an
        public static final int cg = 2131624098;
        @an
        public static final int ch = 2131624099;
        @an
        public static final int ci = 2131624100;
        @an
        public static final int cj = 2131624101;
        @an
        public static final int ck = 2131624102;
        @an
        public static final int cl = 2131624103;
        @an
        public static final int cm = 2131624104;
        @an
        public static final int cn = 2131624105;
        @an
        public static final int co = 2131624106;
        @an
        public static final int cp = 2131624107;
        @an
        public static final int cq = 2131624108;
        @an
        public static final int cr = 2131624109;
        @an
        public static final int cs = 2131624110;
        @an
        public static final int ct = 2131624111;
        @an
        public static final int cu = 2131624112;
        @an
        public static final int cv = 2131624113;
        @an
        public static final int cw = 2131624114;
        @an
        public static final int cx = 2131624115;
        @an
        public static final int cy = 2131624116;
        /**
         * cz: 156 + 25 = 181, value 2131624117. The value one above is cA.
         */
        @an
        public static final int cz = 2131624117;
        /**
         * d, rank 3, is 2131623939. Since the sequence here ends inside the d block, d is the
         * highest first letter that any two-letter name in this class uses.
         */
        @an
        public static final int d = 2131623939;
        /**
         * dA: 52 + 156 + 26 = 234, value 2131624170. It is the first of only eight capital second
         * letters, A to H, that this class has after d.
         */
        @an
        public static final int dA = 2131624170;
        @an
        public static final int dB = 2131624171;
        @an
        public static final int dC = 2131624172;
        @an
        public static final int dD = 2131624173;
        @an
        public static final int dE = 2131624174;
        @an
        public static final int dF = 2131624175;
        @an
        public static final int dG = 2131624176;
        /**
         * dH is the largest value in the class, at offset 241. The sequence stops here, so no
         * field dI to dZ exists and 2131624178 matches no field of this class.
         */
        @an
        public static final int dH = 2131624177;
        /**
         * da: offset 208, value 2131624144.
         */
        @an
        public static final int da = 2131624144;
        @an
        public static final int db = 2131624145;
        @an
        public static final int dc = 2131624146;
        @an
        public static final int dd = 2131624147;
        @an
        public static final int de = 2131624148;
        @an
        public static final int df = 2131624149;
        @an
        public static final int dg = 2131624150;
        @an
        public static final int dh = 2131624151;
        @an
        public static final int di = 2131624152;
        @an
        public static final int dj = 2131624153;
        @an
        public static final int dk = 2131624154;
        @an
        public static final int dl = 2131624155;
        @an
        public static final int dm = 2131624156;
        /**
         * dn: 208 + 13 = 221, value 2131624157.
         */
        @an
        public static final int dn = 2131624157;
        /**
         * doId takes offset 222, the slot that second letter o (rank 14) gives after da, so its
         * value is 2131624158. It sits between dn and dp both in the text and by value.
         */
        @an
        public static final int doId = 2131624158;
        @an
        public static final int dp = 2131624159;
        @an
        public static final int dq = 2131624160;
        @an
        public static final int dr = 2131624161;
        @an
        public static final int ds = 2131624162;
        @an
        public static final int dt = 2131624163;
        @an
        public static final int du = 2131624164;
        @an
        public static final int dv = 2131624165;
        @an
        public static final int dw = 2131624166;
        @an
        public static final int dx = 2131624167;
        @an
        public static final int dy = 2131624168;
        /**
         * dz: 208 + 25 = 233, value 2131624169. The next value is dA.
         */
        @an
        public static final int dz = 2131624169;
        /**
         * e, rank 4, is 2131623940. No two-letter name in this class starts with e, because the
         * sequence ends inside the d block.
         */
        @an
        public static final int e = 2131623940;
        @an
        public static final int f = 2131623941;
        @an
        public static final int g = 2131623942;
        @an
        public static final int h = 2131623943;
        @an
        public static final int i = 2131623944;
        @an
        public static final int j = 2131623945;
        @an
        public static final int k = 2131623946;
        @an
        public static final int l = 2131623947;
        /**
         * m, rank 12, is 2131623948. These fields are constant expressions, so any of them can
         * serve as a switch case label or an annotation element value. Two labels from this class
         * can never clash, because no value repeats here.
         */
        @an
        public static final int m = 2131623948;
        @an
        public static final int n = 2131623949;
        @an
        public static final int o = 2131623950;
        @an
        public static final int p = 2131623951;
        @an
        public static final int q = 2131623952;
        @an
        public static final int r = 2131623953;
        @an
        public static final int s = 2131623954;
        @an
        public static final int t = 2131623955;
        @an
        public static final int u = 2131623956;
        @an
        public static final int v = 2131623957;
        @an
        public static final int w = 2131623958;
        @an
        public static final int x = 2131623959;
        @an
        public static final int y = 2131623960;
        /**
         * z, rank 25, is 2131623961, one below A. It is the last line of the class, but the
         * largest value belongs to dH.
         */
        @an
        public static final int z = 2131623961;
    }

    /**
     * Holds 11 constants, a to k, valued 2131296256 to 2131296266 (0x7F0A0000 to 0x7F0A000A). Each
     * value is the base plus its letter's rank, and the run is too short to reach capitals or
     * two-letter names.
     */
    public static final class integer {
        /**
         * a is the base, 0x7F0A0000, a multiple of 65536. Reading a field such as R2.integer.a
         * does not trigger initialization of this nested class, because each field is a constant
         * variable whose value is already in the reader's compiled code.
         */
        @y
        public static final int a = 2131296256;
        @y
        public static final int b = 2131296257;
        @y
        public static final int c = 2131296258;
        @y
        public static final int d = 2131296259;
        @y
        public static final int e = 2131296260;
        /**
         * f, rank 5, gives 2131296256 + 5 = 2131296261.
         */
        @y
        public static final int f = 2131296261;
        @y
        public static final int g = 2131296262;
        @y
        public static final int h = 2131296263;
        @y
        public static final int i = 2131296264;
        @y
        public static final int j = 2131296265;
        /**
         * k is the largest value, 2131296266. Every int from 2131296256 to 2131296266 matches
         * exactly one field of this class.
         */
        @y
        public static final int k = 2131296266;
    }

    /**
     * Holds 587 constants from 2131230720 (a) to 2131231306 (ko), 0x7F090000 to 0x7F09024A, with
     * no gap. The first letters a to j each fill a full 52-value block, and the k block stops
     * after ko. The two-letter names therefore run from offset 52 to 586 by the same 52 + 52p + q
     * rule.
     */
    public static final class id {
        /**
         * A, rank 26, is 2131230746.
         */
        @v
        public static final int A = 2131230746;
        @v
        public static final int B = 2131230747;
        @v
        public static final int C = 2131230748;
        @v
        public static final int D = 2131230749;
        @v
        public static final int E = 2131230750;
        @v
        public static final int F = 2131230751;
        @v
        public static final int G = 2131230752;
        @v
        public static final int H = 2131230753;
        @v
        public static final int I = 2131230754;
        @v
        public static final int J = 2131230755;
        @v
        public static final int K = 2131230756;
        @v
        public static final int L = 2131230757;
        @v
        public static final int M = 2131230758;
        @v
        public static final int N = 2131230759;
        @v
        public static final int O = 2131230760;
        @v
        public static final int P = 2131230761;
        @v
        public static final int Q = 2131230762;
        @v
        public static final int R = 2131230763;
        @v
        public static final int S = 2131230764;
        @v
        public static final int T = 2131230765;
        @v
        public static final int U = 2131230766;
        @v
        public static final int V = 2131230767;
        @v
        public static final int W = 2131230768;
        @v
        public static final int X = 2131230769;
        @v
        public static final int Y = 2131230770;
        /**
         * Z, rank 51, is 2131230771, the highest one-letter value.
         */
        @v
        public static final int Z = 2131230771;
        /**
         * a equals 0x7F090000 and is the base here. Any field in this class can be a switch case
         * label, and because all its values are distinct, labels drawn from this class never
         * collide.
         */
        @v
        public static final int a = 2131230720;
        /**
         * aA: offset 78, value 2131230798. In the text the capital run aA..aZ comes before aa..az,
         * the reverse of their value order.
         */
        @v
        public static final int aA = 2131230798;
        @v
        public static final int aB = 2131230799;
        @v
        public static final int aC = 2131230800;
        @v
        public static final int aD = 2131230801;
        @v
        public static final int aE = 2131230802;
        @v
        public static final int aF = 2131230803;
        @v
        public static final int aG = 2131230804;
        @v
        public static final int aH = 2131230805;
        @v
        public static final int aI = 2131230806;
        @v
        public static final int aJ = 2131230807;
        @v
        public static final int aK = 2131230808;
        @v
        public static final int aL = 2131230809;
        @v
        public static final int aM = 2131230810;
        @v
        public static final int aN = 2131230811;
        @v
        public static final int aO = 2131230812;
        @v
        public static final int aP = 2131230813;
        @v
        public static final int aQ = 2131230814;
        @v
        public static final int aR = 2131230815;
        @v
        public static final int aS = 2131230816;
        @v
        public static final int aT = 2131230817;
        @v
        public static final int aU = 2131230818;
        @v
        public static final int aV = 2131230819;
        @v
        public static final int aW = 2131230820;
        @v
        public static final int aX = 2131230821;
        @v
        public static final int aY = 2131230822;
        @v
        public static final int aZ = 2131230823;
        /**
         * aa: offset 52, value 2131230772.
         */
        @v
        public static final int aa = 2131230772;
        @v
        public static final int ab = 2131230773;
        @v
        public static final int ac = 2131230774;
        @v
        public static final int ad = 2131230775;
        @v
        public static final int ae = 2131230776;
        @v
        public static final int af = 2131230777;
        @v
        public static final int ag = 2131230778;
        @v
        public static final int ah = 2131230779;
        @v
        public static final int ai = 2131230780;
        @v
        public static final int aj = 2131230781;
        @v
        public static final int ak = 2131230782;
        @v
        public static final int al = 2131230783;
        @v
        public static final int am = 2131230784;
        @v
        public static final int an = 2131230785;
        @v
        public static final int ao = 2131230786;
        @v
        public static final int ap = 2131230787;
        @v
        public static final int aq = 2131230788;
        @v
        public static final int ar = 2131230789;
        @v
        public static final int as = 2131230790;
        @v
        public static final int at = 2131230791;
        @v
        public static final int au = 2131230792;
        @v
        public static final int av = 2131230793;
        @v
        public static final int aw = 2131230794;
        @v
        public static final int ax = 2131230795;
        @v
        public static final int ay = 2131230796;
        @v
        public static final int az = 2131230797;
        /**
         * b, rank 1, is 2131230721.
         */
        @v
        public static final int b = 2131230721;
        @v
        public static final int bA = 2131230850;
        @v
        public static final int bB = 2131230851;
        @v
        public static final int bC = 2131230852;
        @v
        public static final int bD = 2131230853;
        @v
        public static final int bE = 2131230854;
        @v
        public static final int bF = 2131230855;
        @v
        public static final int bG = 2131230856;
        @v
        public static final int bH = 2131230857;
        @v
        public static final int bI = 2131230858;
        @v
        public static final int bJ = 2131230859;
        @v
        public static final int bK = 2131230860;
        @v
        public static final int bL = 2131230861;
        @v
        public static final int bM = 2131230862;
        @v
        public static final int bN = 2131230863;
        @v
        public static final int bO = 2131230864;
        @v
        public static final int bP = 2131230865;
        @v
        public static final int bQ = 2131230866;
        @v
        public static final int bR = 2131230867;
        @v
        public static final int bS = 2131230868;
        @v
        public static final int bT = 2131230869;
        @v
        public static final int bU = 2131230870;
        @v
        public static final int bV = 2131230871;
        @v
        public static final int bW = 2131230872;
        @v
        public static final int bX = 2131230873;
        @v
        public static final int bY = 2131230874;
        /**
         * bZ: 52 + 52 + 51 = 155, value 2131230875. ca follows at 2131230876.
         */
        @v
        public static final int bZ = 2131230875;
        @v
        public static final int ba = 2131230824;
        @v
        public static final int bb = 2131230825;
        @v
        public static final int bc = 2131230826;
        @v
        public static final int bd = 2131230827;
        @v
        public static final int be = 2131230828;
        @v
        public static final int bf = 2131230829;
        @v
        public static final int bg = 2131230830;
        @v
        public static final int bh = 2131230831;
        @v
        public static final int bi = 2131230832;
        @v
        public static final int bj = 2131230833;
        @v
        public static final int bk = 2131230834;
        @v
        public static final int bl = 2131230835;
        @v
        public static final int bm = 2131230836;
        @v
        public static final int bn = 2131230837;
        @v
        public static final int bo = 2131230838;
        @v
        public static final int bp = 2131230839;
        @v
        public static final int bq = 2131230840;
        @v
        public static final int br = 2131230841;
        @v
        public static final int bs = 2131230842;
        @v
        public static final int bt = 2131230843;
        @v
        public static final int bu = 2131230844;
        @v
        public static final int bv = 2131230845;
        @v
        public static final int bw = 2131230846;
        @v
        public static final int bx = 2131230847;
        @v
        public static final int by = 2131230848;
        @v
        public static final int bz = 2131230849;
        /**
         * c, rank 2, is 2131230722.
         */
        @v
        public static final int c = 2131230722;
        @v
        public static final int cA = 2131230902;
        @v
        public static final int cB = 2131230903;
        @v
        public static final int cC = 2131230904;
        @v
        public static final int cD = 2131230905;
        @v
        public static final int cE = 2131230906;
        @v
        public static final int cF = 2131230907;
        @v
        public static final int cG = 2131230908;
        @v
        public static final int cH = 2131230909;
        @v
        public static final int cI = 2131230910;
        @v
        public static final int cJ = 2131230911;
        @v
        public static final int cK = 2131230912;
        @v
        public static final int cL = 2131230913;
        @v
        public static final int cM = 2131230914;
        @v
        public static final int cN = 2131230915;
        @v
        public static final int cO = 2131230916;
        @v
        public static final int cP = 2131230917;
        @v
        public static final int cQ = 2131230918;
        @v
        public static final int cR = 2131230919;
        @v
        public static final int cS = 2131230920;
        @v
        public static final int cT = 2131230921;
        @v
        public static final int cU = 2131230922;
        @v
        public static final int cV = 2131230923;
        @v
        public static final int cW = 2131230924;
        @v
        public static final int cX = 2131230925;
        @v
        public static final int cY = 2131230926;
        @v
        public static final int cZ = 2131230927;
        /**
         * ca: offset 156, value 2131230876.
         */
        @v
        public static final int ca = 2131230876;
        @v
        public static final int cb = 2131230877;
        @v
        public static final int cc = 2131230878;
        @v
        public static final int cd = 2131230879;
        @v
        public static final int ce = 2131230880;
        @v
        public static final int cf = 2131230881;
        @v
        public static final int cg = 2131230882;
        @v
        public static final int ch = 2131230883;
        @v
        public static final int ci = 2131230884;
        @v
        public static final int cj = 2131230885;
        @v
        public static final int ck = 2131230886;
        @v
        public static final int cl = 2131230887;
        @v
        public static final int cm = 2131230888;
        @v
        public static final int cn = 2131230889;
        @v
        public static final int co = 2131230890;
        @v
        public static final int cp = 2131230891;
        @v
        public static final int cq = 2131230892;
        @v
        public static final int cr = 2131230893;
        @v
        public static final int cs = 2131230894;
        @v
        public static final int ct = 2131230895;
        @v
        public static final int cu = 2131230896;
        @v
        public static final int cv = 2131230897;
        @v
        public static final int cw = 2131230898;
        @v
        public static final int cx = 2131230899;
        @v
        public static final int cy = 2131230900;
        @v
        public static final int cz = 2131230901;
        /**
         * d, rank 3, is 2131230723.
         */
        @v
        public static final int d = 2131230723;
        @v
        public static final int dA = 2131230954;
        @v
        public static final int dB = 2131230955;
        @v
        public static final int dC = 2131230956;
        @v
        public static final int dD = 2131230957;
        @v
        public static final int dE = 2131230958;
        @v
        public static final int dF = 2131230959;
        @v
        public static final int dG = 2131230960;
        @v
        public static final int dH = 2131230961;
        @v
        public static final int dI = 2131230962;
        @v
        public static final int dJ = 2131230963;
        @v
        public static final int dK = 2131230964;
        @v
        public static final int dL = 2131230965;
        @v
        public static final int dM = 2131230966;
        @v
        public static final int dN = 2131230967;
        @v
        public static final int dO = 2131230968;
        @v
        public static final int dP = 2131230969;
        @v
        public static final int dQ = 2131230970;
        @v
        public static final int dR = 2131230971;
        @v
        public static final int dS = 2131230972;
        @v
        public static final int dT = 2131230973;
        @v
        public static final int dU = 2131230974;
        @v
        public static final int dV = 2131230975;
        @v
        public static final int dW = 2131230976;
        @v
        public static final int dX = 2131230977;
        @v
        public static final int dY = 2131230978;
        /**
         * dZ: 52 + 156 + 51 = 259, value 2131230979. Unlike the string class, this class continues
         * past dZ into the e block at 2131230980.
         */
        @v
        public static final int dZ = 2131230979;
        @v
        public static final int da = 2131230928;
        @v
        public static final int db = 2131230929;
        @v
        public static final int dc = 2131230930;
        @v
        public static final int dd = 2131230931;
        @v
        public static final int de = 2131230932;
        @v
        public static final int df = 2131230933;
        @v
        public static final int dg = 2131230934;
        @v
        public static final int dh = 2131230935;
        @v
        public static final int di = 2131230936;
        @v
        public static final int dj = 2131230937;
        @v
        public static final int dk = 2131230938;
        @v
        public static final int dl = 2131230939;
        @v
        public static final int dm = 2131230940;
        @v
        public static final int dn = 2131230941;
        /**
         * doId has offset 208 + 14 = 222, value 2131230942. Its offset is the same as in string
         * and attr, because all three classes share the naming sequence.
         */
        @v
        public static final int doId = 2131230942;
        @v
        public static final int dp = 2131230943;
        @v
        public static final int dq = 2131230944;
        @v
        public static final int dr = 2131230945;
        @v
        public static final int ds = 2131230946;
        @v
        public static final int dt = 2131230947;
        @v
        public static final int du = 2131230948;
        @v
        public static final int dv = 2131230949;
        @v
        public static final int dw = 2131230950;
        @v
        public static final int dx = 2131230951;
        @v
        public static final int dy = 2131230952;
        @v
        public static final int dz = 2131230953;
        /**
         * e, rank 4, is 2131230724.
         */
        @v
        public static final int e = 2131230724;
        /**
         * eA: 52 + 208 + 26 = 286, value 2131231006.
         */
        @v
        public static final int eA = 2131231006;
        @v
        public static final int eB = 2131231007;
        @v
        public static final int eC = 2131231008;
        @v
        public static final int eD = 2131231009;
        @v
        public static final int eE = 2131231010;
        @v
        public static final int eF = 2131231011;
        @v
        public static final int eG = 2131231012;
        @v
        public static final int eH = 2131231013;
        @v
        public static final int eI = 2131231014;
        @v
        public static final int eJ = 2131231015;
        @v
        public static final int eK = 2131231016;
        @v
        public static final int eL = 2131231017;
        @v
        public static final int eM = 2131231018;
        @v
        public static final int eN = 2131231019;
        @v
        public static final int eO = 2131231020;
        @v
        public static final int eP = 2131231021;
        @v
        public static final int eQ = 2131231022;
        @v
        public static final int eR = 2131231023;
        @v
        public static final int eS = 2131231024;
        @v
        public static final int eT = 2131231025;
        @v
        public static final int eU = 2131231026;
        @v
        public static final int eV = 2131231027;
        @v
        public static final int eW = 2131231028;
        @v
        public static final int eX = 2131231029;
        @v
        public static final int eY = 2131231030;
        @v
        public static final int eZ = 2131231031;
        /**
         * ea: offset 260, value 2131230980.
         */
        @v
        public static final int ea = 2131230980;
        @v
        public static final int eb = 2131230981;
        @v
        public static final int ec = 2131230982;
        @v
        public static final int ed = 2131230983;
        @v
        public static final int ee = 2131230984;
        @v
        public static final int ef = 2131230985;
        @v
        public static final int eg = 2131230986;
        @v
        public static final int eh = 2131230987;
        @v
        public static final int ei = 2131230988;
        @v
        public static final int ej = 2131230989;
        @v
        public static final int ek = 2131230990;
        @v
        public static final int el = 2131230991;
        @v
        public static final int em = 2131230992;
        @v
        public static final int en = 2131230993;
        @v
        public static final int eo = 2131230994;
        @v
        public static final int ep = 2131230995;
        @v
        public static final int eq = 2131230996;
        @v
        public static final int er = 2131230997;
        @v
        public static final int es = 2131230998;
        @v
        public static final int et = 2131230999;
        @v
        public static final int eu = 2131231000;
        @v
        public static final int ev = 2131231001;
        @v
        public static final int ew = 2131231002;
        @v
        public static final int ex = 2131231003;
        @v
        public static final int ey = 2131231004;
        @v
        public static final int ez = 2131231005;
        /**
         * f, rank 5, is 2131230725.
         */
        @v
        public static final int f = 2131230725;
        @v
        public static final int fA = 2131231058;
        @v
        public static final int fB = 2131231059;
        @v
        public static final int fC = 2131231060;
        @v
        public static final int fD = 2131231061;
        @v
        public static final int fE = 2131231062;
        @v
        public static final int fF = 2131231063;
        @v
        public static final int fG = 2131231064;
        @v
        public static final int fH = 2131231065;
        @v
        public static final int fI = 2131231066;
        @v
        public static final int fJ = 2131231067;
        @v
        public static final int fK = 2131231068;
        @v
        public static final int fL = 2131231069;
        @v
        public static final int fM = 2131231070;
        @v
        public static final int fN = 2131231071;
        @v
        public static final int fO = 2131231072;
        @v
        public static final int fP = 2131231073;
        @v
        public static final int fQ = 2131231074;
        @v
        public static final int fR = 2131231075;
        @v
        public static final int fS = 2131231076;
        @v
        public static final int fT = 2131231077;
        @v
        public static final int fU = 2131231078;
        @v
        public static final int fV = 2131231079;
        @v
        public static final int fW = 2131231080;
        @v
        public static final int fX = 2131231081;
        @v
        public static final int fY = 2131231082;
        /**
         * fZ: 52 + 260 + 51 = 363, value 2131231083.
         */
        @v
        public static final int fZ = 2131231083;
        /**
         * fa: offset 312, value 2131231032.
         */
        @v
        public static final int fa = 2131231032;
        @v
        public static final int fb = 2131231033;
        @v
        public static final int fc = 2131231034;
        @v
        public static final int fd = 2131231035;
        @v
        public static final int fe = 2131231036;
        @v
        public static final int ff = 2131231037;
        @v
        public static final int fg = 2131231038;
        @v
        public static final int fh = 2131231039;
        @v
        public static final int fi = 2131231040;
        @v
        public static final int fj = 2131231041;
        @v
        public static final int fk = 2131231042;
        @v
        public static final int fl = 2131231043;
        @v
        public static final int fm = 2131231044;
        @v
        public static final int fn = 2131231045;
        @v
        public static final int fo = 2131231046;
        @v
        public static final int fp = 2131231047;
        @v
        public static final int fq = 2131231048;
        @v
        public static final int fr = 2131231049;
        @v
        public static final int fs = 2131231050;
        @v
        public static final int ft = 2131231051;
        @v
        public static final int fu = 2131231052;
        @v
        public static final int fv = 2131231053;
        @v
        public static final int fw = 2131231054;
        @v
        public static final int fx = 2131231055;
        @v
        public static final int fy = 2131231056;
        @v
        public static final int fz = 2131231057;
        /**
         * g, rank 6, is 2131230726.
         */
        @v
        public static final int g = 2131230726;
        @v
        public static final int gA = 2131231110;
        @v
        public static final int gB = 2131231111;
        @v
        public static final int gC = 2131231112;
        @v
        public static final int gD = 2131231113;
        @v
        public static final int gE = 2131231114;
        @v
        public static final int gF = 2131231115;
        @v
        public static final int gG = 2131231116;
        @v
        public static final int gH = 2131231117;
        @v
        public static final int gI = 2131231118;
        @v
        public static final int gJ = 2131231119;
        @v
        public static final int gK = 2131231120;
        @v
        public static final int gL = 2131231121;
        @v
        public static final int gM = 2131231122;
        @v
        public static final int gN = 2131231123;
        @v
        public static final int gO = 2131231124;
        @v
        public static final int gP = 2131231125;
        @v
        public static final int gQ = 2131231126;
        @v
        public static final int gR = 2131231127;
        @v
        public static final int gS = 2131231128;
        @v
        public static final int gT = 2131231129;
        @v
        public static final int gU = 2131231130;
        @v
        public static final int gV = 2131231131;
        @v
        public static final int gW = 2131231132;
        @v
        public static final int gX = 2131231133;
        @v
        public static final int gY = 2131231134;
        @v
        public static final int gZ = 2131231135;
        /**
         * ga: offset 364, value 2131231084.
         */
        @v
        public static final int ga = 2131231084;
        @v
        public static final int gb = 2131231085;
        @v
        public static final int gc = 2131231086;
        @v
        public static final int gd = 2131231087;
        @v
        public static final int ge = 2131231088;
        @v
        public static final int gf = 2131231089;
        @v
        public static final int gg = 2131231090;
        @v
        public static final int gh = 2131231091;
        @v
        public static final int gi = 2131231092;
        @v
        public static final int gj = 2131231093;
        @v
        public static final int gk = 2131231094;
        @v
        public static final int gl = 2131231095;
        @v
        public static final int gm = 2131231096;
        @v
        public static final int gn = 2131231097;
        /**
         * go: 364 + 14 = 378, value 2131231098.
         */
        @v
        public static final int go = 2131231098;
        @v
        public static final int gp = 2131231099;
        @v
        public static final int gq = 2131231100;
        @v
        public static final int gr = 2131231101;
        @v
        public static final int gs = 2131231102;
        @v
        public static final int gt = 2131231103;
        @v
        public static final int gu = 2131231104;
        @v
        public static final int gv = 2131231105;
        @v
        public static final int gw = 2131231106;
        @v
        public static final int gx = 2131231107;
        @v
        public static final int gy = 2131231108;
        @v
        public static final int gz = 2131231109;
        /**
         * h, rank 7, is 2131230727.
         */
        @v
        public static final int h = 2131230727;
        /**
         * hA: 52 + 364 + 26 = 442, value 2131231162.
         */
        @v
        public static final int hA = 2131231162;
        @v
        public static final int hB = 2131231163;
        @v
        public static final int hC = 2131231164;
        @v
        public static final int hD = 2131231165;
        @v
        public static final int hE = 2131231166;
        @v
        public static final int hF = 2131231167;
        @v
        public static final int hG = 2131231168;
        @v
        public static final int hH = 2131231169;
        @v
        public static final int hI = 2131231170;
        @v
        public static final int hJ = 2131231171;
        @v
        public static final int hK = 2131231172;
        @v
        public static final int hL = 2131231173;
        @v
        public static final int hM = 2131231174;
        @v
        public static final int hN = 2131231175;
        @v
        public static final int hO = 2131231176;
        @v
        public static final int hP = 2131231177;
        @v
        public static final int hQ = 2131231178;
        @v
        public static final int hR = 2131231179;
        @v
        public static final int hS = 2131231180;
        @v
        public static final int hT = 2131231181;
        @v
        public static final int hU = 2131231182;
        @v
        public static final int hV = 2131231183;
        @v
        public static final int hW = 2131231184;
        @v
        public static final int hX = 2131231185;
        @v
        public static final int hY = 2131231186;
        @v
        public static final int hZ = 2131231187;
        /**
         * ha: offset 416, value 2131231136.
         */
        @v
        public static final int ha = 2131231136;
        @v
        public static final int hb = 2131231137;
        @v
        public static final int hc = 2131231138;
        @v
        public static final int hd = 2131231139;
        @v
        public static final int he = 2131231140;
        @v
        public static final int hf = 2131231141;
        @v
        public static final int hg = 2131231142;
        @v
        public static final int hh = 2131231143;
        @v
        public static final int hi = 2131231144;
        @v
        public static final int hj = 2131231145;
        @v
        public static final int hk = 2131231146;
        @v
        public static final int hl = 2131231147;
        @v
        public static final int hm = 2131231148;
        @v
        public static final int hn = 2131231149;
        @v
        public static final int ho = 2131231150;
        @v
        public static final int hp = 2131231151;
        @v
        public static final int hq = 2131231152;
        @v
        public static final int hr = 2131231153;
        @v
        public static final int hs = 2131231154;
        @v
        public static final int ht = 2131231155;
        @v
        public static final int hu = 2131231156;
        @v
        public static final int hv = 2131231157;
        @v
        public static final int hw = 2131231158;
        @v
        public static final int hx = 2131231159;
        @v
        public static final int hy = 2131231160;
        @v
        public static final int hz = 2131231161;
        /**
         * i, rank 8, is 2131230728.
         */
        @v
        public static final int i = 2131230728;
        @v
        public static final int iA = 2131231214;
        @v
        public static final int iB = 2131231215;
        @v
        public static final int iC = 2131231216;
        @v
        public static final int iD = 2131231217;
        @v
        public static final int iE = 2131231218;
        @v
        public static final int iF = 2131231219;
        @v
        public static final int iG = 2131231220;
        @v
        public static final int iH = 2131231221;
        @v
        public static final int iI = 2131231222;
        @v
        public static final int iJ = 2131231223;
        @v
        public static final int iK = 2131231224;
        @v
        public static final int iL = 2131231225;
        @v
        public static final int iM = 2131231226;
        @v
        public static final int iN = 2131231227;
        @v
        public static final int iO = 2131231228;
        @v
        public static final int iP = 2131231229;
        @v
        public static final int iQ = 2131231230;
        @v
        public static final int iR = 2131231231;
        @v
        public static final int iS = 2131231232;
        @v
        public static final int iT = 2131231233;
        @v
        public static final int iU = 2131231234;
        @v
        public static final int iV = 2131231235;
        @v
        public static final int iW = 2131231236;
        @v
        public static final int iX = 2131231237;
        @v
        public static final int iY = 2131231238;
        /**
         * iZ: 468 + 51 = 519, value 2131231239.
         */
        @v
        public static final int iZ = 2131231239;
        /**
         * ia: offset 468, value 2131231188.
         */
        @v
        public static final int ia = 2131231188;
        @v
        public static final int ib = 2131231189;
        @v
        public static final int ic = 2131231190;
        /**
         * The field id (offset 468 + 3 = 471, value 2131231191) shares its name with the enclosing
         * class. Inside this class, a bare id in an expression means the field, because Java
         * prefers a variable over a type of the same name there. From outside, R2.id.id names it
         * without ambiguity.
         */
        @v
        public static final int id = 2131231191;
        @v
        public static final int ie = 2131231192;
        /**
         * ifId sits at the offset for second letter f (rank 5): 468 + 5 = 473, value 2131231193.
         * It lies between ie and ig both in the text and by value.
         */
        @v
        public static final int ifId = 2131231193;
        @v
        public static final int ig = 2131231194;
        @v
        public static final int ih = 2131231195;
        @v
        public static final int ii = 2131231196;
        @v
        public static final int ij = 2131231197;
        @v
        public static final int ik = 2131231198;
        @v
        public static final int il = 2131231199;
        @v
        public static final int im = 2131231200;
        /**
         * in: 468 + 13 = 481, value 2131231201.
         */
        @v
        public static final int in = 2131231201;
        @v
        public static final int io = 2131231202;
        @v
        public static final int ip = 2131231203;
        @v
        public static final int iq = 2131231204;
        @v
        public static final int ir = 2131231205;
        @v
        public static final int is = 2131231206;
        @v
        public static final int it = 2131231207;
        @v
        public static final int iu = 2131231208;
        @v
        public static final int iv = 2131231209;
        @v
        public static final int iw = 2131231210;
        @v
        public static final int ix = 2131231211;
        @v
        public static final int iy = 2131231212;
        @v
        public static final int iz = 2131231213;
        /**
         * j, rank 9, is 2131230729.
         */
        @v
        public static final int j = 2131230729;
        /**
         * jA: 52 + 468 + 26 = 546, value 2131231266.
         */
        @v
        public static final int jA = 2131231266;
        @v
        public static final int jB = 2131231267;
        @v
        public static final int jC = 2131231268;
        @v
        public static final int jD = 2131231269;
        @v
        public static final int jE = 2131231270;
        @v
        public static final int jF = 2131231271;
        @v
        public static final int jG = 2131231272;
        @v
        public static final int jH = 2131231273;
        @v
        public static final int jI = 2131231274;
        @v
        public static final int jJ = 2131231275;
        @v
        public static final int jK = 2131231276;
        @v
        public static final int jL = 2131231277;
        @v
        public static final int jM = 2131231278;
        @v
        public static final int jN = 2131231279;
        @v
        public static final int jO = 2131231280;
        @v
        public static final int jP = 2131231281;
        @v
        public static final int jQ = 2131231282;
        @v
        public static final int jR = 2131231283;
        @v
        public static final int jS = 2131231284;
        @v
        public static final int jT = 2131231285;
        @v
        public static final int jU = 2131231286;
        @v
        public static final int jV = 2131231287;
        @v
        public static final int jW = 2131231288;
        @v
        public static final int jX = 2131231289;
        @v
        public static final int jY = 2131231290;
        /**
         * jZ: offset 571, value 2131231291. The next value starts the k block.
         */
        @v
        public static final int jZ = 2131231291;
        /**
         * ja: offset 520, value 2131231240.
         */
        @v
        public static final int ja = 2131231240;
        @v
        public static final int jb = 2131231241;
        @v
        public static final int jc = 2131231242;
        @v
        public static final int jd = 2131231243;
        @v
        public static final int je = 2131231244;
        @v
        public static final int jf = 2131231245;
        @v
        public static final int jg = 2131231246;
        @v
        public static final int jh = 2131231247;
        @v
        public static final int ji = 2131231248;
        @v
        public static final int jj = 2131231249;
        @v
        public static final int jk = 2131231250;
        @v
        public static final int jl = 2131231251;
        @v
        public static final int jm = 2131231252;
        @v
        public static final int jn = 2131231253;
        @v
        public static final int jo = 2131231254;
        @v
        public static final int jp = 2131231255;
        @v
        public static final int jq = 2131231256;
        @v
        public static final int jr = 2131231257;
        @v
        public static final int js = 2131231258;
        @v
        public static final int jt = 2131231259;
        @v
        public static final int ju = 2131231260;
        @v
        public static final int jv = 2131231261;
        @v
        public static final int jw = 2131231262;
        @v
        public static final int jx = 2131231263;
        @v
        public static final int jy = 2131231264;
        @v
        public static final int jz = 2131231265;
        /**
         * k, rank 10, is 2131230730. It is the highest first letter that any two-letter name in
         * this class uses.
         */
        @v
        public static final int k = 2131230730;
        /**
         * ka: 52 + 52*10 = 572, value 2131231292.
         */
        @v
        public static final int ka = 2131231292;
        @v
        public static final int kb = 2131231293;
        @v
        public static final int kc = 2131231294;
        @v
        public static final int kd = 2131231295;
        @v
        public static final int ke = 2131231296;
        @v
        public static final int kf = 2131231297;
        @v
        public static final int kg = 2131231298;
        @v
        public static final int kh = 2131231299;
        @v
        public static final int ki = 2131231300;
        @v
        public static final int kj = 2131231301;
        @v
        public static final int kk = 2131231302;
        @v
        public static final int kl = 2131231303;
        @v
        public static final int km = 2131231304;
        @v
        public static final int kn = 2131231305;
        /**
         * ko is the largest value: offset 572 + 14 = 586, so 2131231306. No kp or later name
         * exists, so the k block holds only the 15 fields ka to ko.
         */
        @v
        public static final int ko = 2131231306;
        /**
         * l, rank 11, is 2131230731.
         */
        @v
        public static final int l = 2131230731;
        @v
        public static final int m = 2131230732;
        @v
        public static final int n = 2131230733;
        @v
        public static final int o = 2131230734;
        @v
        public static final int p = 2131230735;
        @v
        public static final int q = 2131230736;
        @v
        public static final int r = 2131230737;
        @v
        public static final int s = 2131230738;
        @v
        public static final int t = 2131230739;
        @v
        public static final int u = 2131230740;
        /**
         * v, rank 21, is 2131230741. The field v and the annotation on each field share a
         * spelling, which Java keeps apart as a variable and a type.
         */
        @v
        public static final int v = 2131230741;
        @v
        public static final int w = 2131230742;
        @v
        public static final int x = 2131230743;
        @v
        public static final int y = 2131230744;
        /**
         * z, rank 25, is 2131230745, and the text places it last in the class.
         */
        @v
        public static final int z = 2131230745;
    }

    /**
     * Holds 180 constants from 2131165190 (a) to 2131165369 (cx). Unlike the other classes, the
     * lowest value is not a multiple of 65536 but 6 above one, 2131165184 (0x7F070000). Here a
     * itself is therefore the base, and offsets from a still follow 52 + 52p + q.
     */
    public static final class drawable {
        /**
         * A: 2131165190 + 26 = 2131165216.
         */
        @p
        public static final int A = 2131165216;
        @p
        public static final int B = 2131165217;
        @p
        public static final int C = 2131165218;
        @p
        public static final int D = 2131165219;
        @p
        public static final int E = 2131165220;
        @p
        public static final int F = 2131165221;
        @p
        public static final int G = 2131165222;
        @p
        public static final int H = 2131165223;
        @p
        public static final int I = 2131165224;
        @p
        public static final int J = 2131165225;
        @p
        public static final int K = 2131165226;
        @p
        public static final int L = 2131165227;
        @p
        public static final int M = 2131165228;
        @p
        public static final int N = 2131165229;
        @p
        public static final int O = 2131165230;
        @p
        public static final int P = 2131165231;
        @p
        public static final int Q = 2131165232;
        @p
        public static final int R = 2131165233;
        @p
        public static final int S = 2131165234;
        @p
        public static final int T = 2131165235;
        @p
        public static final int U = 2131165236;
        @p
        public static final int V = 2131165237;
        @p
        public static final int W = 2131165238;
        @p
        public static final int X = 2131165239;
        @p
        public static final int Y = 2131165240;
        /**
         * Z: 2131165190 + 51 = 2131165241.
         */
        @p
        public static final int Z = 2131165241;
        /**
         * a is 2131165190, or 0x7F070006. To get any field's value here, add its offset to this
         * number; adding it to 0x7F070000 would come out 6 too low.
         */
        @p
        public static final int a = 2131165190;
        /**
         * aA: offset 78, value 2131165268.
         */
        @p
        public static final int aA = 2131165268;
        @p
        public static final int aB = 2131165269;
        @p
        public static final int aC = 2131165270;
        @p
        public static final int aD = 2131165271;
        @p
        public static final int aE = 2131165272;
        @p
        public static final int aF = 2131165273;
        @p
        public static final int aG = 2131165274;
        @p
        public static final int aH = 2131165275;
        @p
        public static final int aI = 2131165276;
        @p
        public static final int aJ = 2131165277;
        @p
        public static final int aK = 2131165278;
        @p
        public static final int aL = 2131165279;
        @p
        public static final int aM = 2131165280;
        @p
        public static final int aN = 2131165281;
        @p
        public static final int aO = 2131165282;
        @p
        public static final int aP = 2131165283;
        @p
        public static final int aQ = 2131165284;
        @p
        public static final int aR = 2131165285;
        @p
        public static final int aS = 2131165286;
        @p
        public static final int aT = 2131165287;
        @p
        public static final int aU = 2131165288;
        @p
        public static final int aV = 2131165289;
        @p
        public static final int aW = 2131165290;
        @p
        public static final int aX = 2131165291;
        @p
        public static final int aY = 2131165292;
        @p
        public static final int aZ = 2131165293;
        /**
         * aa: offset 52, value 2131165242.
         */
        @p
        public static final int aa = 2131165242;
        @p
        public static final int ab = 2131165243;
        @p
        public static final int ac = 2131165244;
        @p
        public static final int ad = 2131165245;
        @p
        public static final int ae = 2131165246;
        @p
        public static final int af = 2131165247;
        @p
        public static final int ag = 2131165248;
        @p
        public static final int ah = 2131165249;
        @p
        public static final int ai = 2131165250;
        @p
        public static final int aj = 2131165251;
        @p
        public static final int ak = 2131165252;
        @p
        public static final int al = 2131165253;
        @p
        public static final int am = 2131165254;
        @p
        public static final int an = 2131165255;
        @p
        public static final int ao = 2131165256;
        @p
        public static final int ap = 2131165257;
        @p
        public static final int aq = 2131165258;
        @p
        public static final int ar = 2131165259;
        @p
        public static final int as = 2131165260;
        @p
        public static final int at = 2131165261;
        @p
        public static final int au = 2131165262;
        @p
        public static final int av = 2131165263;
        @p
        public static final int aw = 2131165264;
        @p
        public static final int ax = 2131165265;
        @p
        public static final int ay = 2131165266;
        @p
        public static final int az = 2131165267;
        /**
         * b, rank 1, is 2131165191.
         */
        @p
        public static final int b = 2131165191;
        @p
        public static final int bA = 2131165320;
        @p
        public static final int bB = 2131165321;
        @p
        public static final int bC = 2131165322;
        @p
        public static final int bD = 2131165323;
        @p
        public static final int bE = 2131165324;
        @p
        public static final int bF = 2131165325;
        @p
        public static final int bG = 2131165326;
        @p
        public static final int bH = 2131165327;
        @p
        public static final int bI = 2131165328;
        @p
        public static final int bJ = 2131165329;
        @p
        public static final int bK = 2131165330;
        @p
        public static final int bL = 2131165331;
        @p
        public static final int bM = 2131165332;
        @p
        public static final int bN = 2131165333;
        @p
        public static final int bO = 2131165334;
        @p
        public static final int bP = 2131165335;
        @p
        public static final int bQ = 2131165336;
        @p
        public static final int bR = 2131165337;
        @p
        public static final int bS = 2131165338;
        @p
        public static final int bT = 2131165339;
        @p
        public static final int bU = 2131165340;
        @p
        public static final int bV = 2131165341;
        @p
        public static final int bW = 2131165342;
        @p
        public static final int bX = 2131165343;
        @p
        public static final int bY = 2131165344;
        /**
         * bZ: offset 155, value 2131165345.
         */
        @p
        public static final int bZ = 2131165345;
        /**
         * ba: offset 104, value 2131165294.
         */
        @p
        public static final int ba = 2131165294;
        @p
        public static final int bb = 2131165295;
        @p
        public static final int bc = 2131165296;
        @p
        public static final int bd = 2131165297;
        @p
        public static final int be = 2131165298;
        @p
        public static final int bf = 2131165299;
        @p
        public static final int bg = 2131165300;
        @p
        public static final int bh = 2131165301;
        @p
        public static final int bi = 2131165302;
        @p
        public static final int bj = 2131165303;
        @p
        public static final int bk = 2131165304;
        @p
        public static final int bl = 2131165305;
        @p
        public static final int bm = 2131165306;
        @p
        public static final int bn = 2131165307;
        @p
        public static final int bo = 2131165308;
        @p
        public static final int bp = 2131165309;
        @p
        public static final int bq = 2131165310;
        @p
        public static final int br = 2131165311;
        @p
        public static final int bs = 2131165312;
        @p
        public static final int bt = 2131165313;
        @p
        public static final int bu = 2131165314;
        @p
        public static final int bv = 2131165315;
        @p
        public static final int bw = 2131165316;
        @p
        public static final int bx = 2131165317;
        @p
        public static final int by = 2131165318;
        @p
        public static final int bz = 2131165319;
        /**
         * c, rank 2, is 2131165192.
         */
        @p
        public static final int c = 2131165192;
        /**
         * ca: offset 156, value 2131165346.
         */
        @p
        public static final int ca = 2131165346;
        @p
        public static final int cb = 2131165347;
        @p
        public static final int cc = 2131165348;
        @p
        public static final int cd = 2131165349;
        @p
        public static final int ce = 2131165350;
        @p
        public static final int cf = 2131165351;
        @p
        public static final int cg = 2131165352;
        @p
        public static final int ch = 2131165353;
        @p
        public static final int ci = 2131165354;
        @p
        public static final int cj = 2131165355;
        @p
        public static final int ck = 2131165356;
        @p
        public static final int cl = 2131165357;
        @p
        public static final int cm = 2131165358;
        @p
        public static final int cn = 2131165359;
        /**
         * co: 156 + 14 = 170, value 2131165360.
         */
        @p
        public static final int co = 2131165360;
        @p
        public static final int cp = 2131165361;
        @p
        public static final int cq = 2131165362;
        @p
        public static final int cr = 2131165363;
        @p
        public static final int cs = 2131165364;
        @p
        public static final int ct = 2131165365;
        @p
        public static final int cu = 2131165366;
        @p
        public static final int cv = 2131165367;
        @p
        public static final int cw = 2131165368;
        /**
         * cx is the last and largest field: offset 156 + 23 = 179, value 2131165369. The class has
         * no cy, no cz and no c followed by a capital.
         */
        @p
        public static final int cx = 2131165369;
        /**
         * d, rank 3, is 2131165193. No two-letter name here starts with d.
         */
        @p
        public static final int d = 2131165193;
        @p
        public static final int e = 2131165194;
        @p
        public static final int f = 2131165195;
        @p
        public static final int g = 2131165196;
        @p
        public static final int h = 2131165197;
        @p
        public static final int i = 2131165198;
        @p
        public static final int j = 2131165199;
        @p
        public static final int k = 2131165200;
        @p
        public static final int l = 2131165201;
        @p
        public static final int m = 2131165202;
        @p
        public static final int n = 2131165203;
        @p
        public static final int o = 2131165204;
        /**
         * p, rank 15, is 2131165205. Its name matches the annotation above it, which Java reads as
         * a type, so the two do not clash.
         */
        @p
        public static final int p = 2131165205;
        @p
        public static final int q = 2131165206;
        @p
        public static final int r = 2131165207;
        @p
        public static final int s = 2131165208;
        @p
        public static final int t = 2131165209;
        @p
        public static final int u = 2131165210;
        @p
        public static final int v = 2131165211;
        @p
        public static final int w = 2131165212;
        @p
        public static final int x = 2131165213;
        @p
        public static final int y = 2131165214;
        /**
         * z: 2131165190 + 25 = 2131165215.
         */
        @p
        public static final int z = 2131165215;
    }

    /**
     * Holds 183 constants from 2131099648 (a, 0x7F060000) to 2131099830 (cA, 0x7F0600B6). The a
     * and b blocks are full. The c block has its 26 lower-case names plus cA alone, so the run
     * ends at offset 52 + 104 + 26 = 182.
     */
    public static final class dimen {
        /**
         * A: 2131099648 + 26 = 2131099674.
         */
        @n
        public static final int A = 2131099674;
        @n
        public static final int B = 2131099675;
        @n
        public static final int C = 2131099676;
        @n
        public static final int D = 2131099677;
        @n
        public static final int E = 2131099678;
        @n
        public static final int F = 2131099679;
        @n
        public static final int G = 2131099680;
        @n
        public static final int H = 2131099681;
        @n
        public static final int I = 2131099682;
        @n
        public static final int J = 2131099683;
        @n
        public static final int K = 2131099684;
        @n
        public static final int L = 2131099685;
        @n
        public static final int M = 2131099686;
        @n
        public static final int N = 2131099687;
        @n
        public static final int O = 2131099688;
        @n
        public static final int P = 2131099689;
        @n
        public static final int Q = 2131099690;
        @n
        public static final int R = 2131099691;
        @n
        public static final int S = 2131099692;
        @n
        public static final int T = 2131099693;
        @n
        public static final int U = 2131099694;
        @n
        public static final int V = 2131099695;
        @n
        public static final int W = 2131099696;
        @n
        public static final int X = 2131099697;
        @n
        public static final int Y = 2131099698;
        @n
        public static final int Z = 2131099699;
        /**
         * a is 0x7F060000, the base for this class.
         */
        @n
        public static final int a = 2131099648;
        /**
         * aA: offset 78, value 2131099726.
         */
        @n
        public static final int aA = 2131099726;
        @n
        public static final int aB = 2131099727;
        @n
        public static final int aC = 2131099728;
        @n
        public static final int aD = 2131099729;
        @n
        public static final int aE = 2131099730;
        @n
        public static final int aF = 2131099731;
        @n
        public static final int aG = 2131099732;
        @n
        public static final int aH = 2131099733;
        @n
        public static final int aI = 2131099734;
        @n
        public static final int aJ = 2131099735;
        @n
        public static final int aK = 2131099736;
        @n
        public static final int aL = 2131099737;
        @n
        public static final int aM = 2131099738;
        @n
        public static final int aN = 2131099739;
        @n
        public static final int aO = 2131099740;
        @n
        public static final int aP = 2131099741;
        @n
        public static final int aQ = 2131099742;
        @n
        public static final int aR = 2131099743;
        @n
        public static final int aS = 2131099744;
        @n
        public static final int aT = 2131099745;
        @n
        public static final int aU = 2131099746;
        @n
        public static final int aV = 2131099747;
        @n
        public static final int aW = 2131099748;
        @n
        public static final int aX = 2131099749;
        @n
        public static final int aY = 2131099750;
        @n
        public static final int aZ = 2131099751;
        /**
         * aa: offset 52, value 2131099700.
         */
        @n
        public static final int aa = 2131099700;
        @n
        public static final int ab = 2131099701;
        @n
        public static final int ac = 2131099702;
        @n
        public static final int ad = 2131099703;
        @n
        public static final int ae = 2131099704;
        @n
        public static final int af = 2131099705;
        @n
        public static final int ag = 2131099706;
        @n
        public static final int ah = 2131099707;
        @n
        public static final int ai = 2131099708;
        @n
        public static final int aj = 2131099709;
        @n
        public static final int ak = 2131099710;
        @n
        public static final int al = 2131099711;
        @n
        public static final int am = 2131099712;
        @n
        public static final int an = 2131099713;
        @n
        public static final int ao = 2131099714;
        @n
        public static final int ap = 2131099715;
        @n
        public static final int aq = 2131099716;
        @n
        public static final int ar = 2131099717;
        @n
        public static final int as = 2131099718;
        @n
        public static final int at = 2131099719;
        @n
        public static final int au = 2131099720;
        @n
        public static final int av = 2131099721;
        @n
        public static final int aw = 2131099722;
        @n
        public static final int ax = 2131099723;
        @n
        public static final int ay = 2131099724;
        @n
        public static final int az = 2131099725;
        /**
         * b, rank 1, is 2131099649.
         */
        @n
        public static final int b = 2131099649;
        @n
        public static final int bA = 2131099778;
        @n
        public static final int bB = 2131099779;
        @n
        public static final int bC = 2131099780;
        @n
        public static final int bD = 2131099781;
        @n
        public static final int bE = 2131099782;
        @n
        public static final int bF = 2131099783;
        @n
        public static final int bG = 2131099784;
        @n
        public static final int bH = 2131099785;
        @n
        public static final int bI = 2131099786;
        @n
        public static final int bJ = 2131099787;
        @n
        public static final int bK = 2131099788;
        @n
        public static final int bL = 2131099789;
        @n
        public static final int bM = 2131099790;
        @n
        public static final int bN = 2131099791;
        @n
        public static final int bO = 2131099792;
        @n
        public static final int bP = 2131099793;
        @n
        public static final int bQ = 2131099794;
        @n
        public static final int bR = 2131099795;
        @n
        public static final int bS = 2131099796;
        @n
        public static final int bT = 2131099797;
        @n
        public static final int bU = 2131099798;
        @n
        public static final int bV = 2131099799;
        @n
        public static final int bW = 2131099800;
        @n
        public static final int bX = 2131099801;
        @n
        public static final int bY = 2131099802;
        /**
         * bZ: offset 155, value 2131099803.
         */
        @n
        public static final int bZ = 2131099803;
        /**
         * ba: offset 104, value 2131099752.
         */
        @n
        public static final int ba = 2131099752;
        @n
        public static final int bb = 2131099753;
        @n
        public static final int bc = 2131099754;
        @n
        public static final int bd = 2131099755;
        @n
        public static final int be = 2131099756;
        @n
        public static final int bf = 2131099757;
        @n
        public static final int bg = 2131099758;
        @n
        public static final int bh = 2131099759;
        @n
        public static final int bi = 2131099760;
        @n
        public static final int bj = 2131099761;
        @n
        public static final int bk = 2131099762;
        @n
        public static final int bl = 2131099763;
        @n
        public static final int bm = 2131099764;
        @n
        public static final int bn = 2131099765;
        @n
        public static final int bo = 2131099766;
        @n
        public static final int bp = 2131099767;
        @n
        public static final int bq = 2131099768;
        @n
        public static final int br = 2131099769;
        @n
        public static final int bs = 2131099770;
        @n
        public static final int bt = 2131099771;
        @n
        public static final int bu = 2131099772;
        @n
        public static final int bv = 2131099773;
        @n
        public static final int bw = 2131099774;
        @n
        public static final int bx = 2131099775;
        @n
        public static final int by = 2131099776;
        @n
        public static final int bz = 2131099777;
        /**
         * c, rank 2, is 2131099650.
         */
        @n
        public static final int c = 2131099650;
        /**
         * cA is the largest value, 2131099830, yet it appears before ca in the text because
         * capital A sorts before lower-case a. It is the only name in this class with c followed
         * by a capital.
         */
        @n
        public static final int cA = 2131099830;
        /**
         * ca: offset 156, value 2131099804.
         */
        @n
        public static final int ca = 2131099804;
        @n
        public static final int cb = 2131099805;
        @n
        public static final int cc = 2131099806;
        @n
        public static final int cd = 2131099807;
        @n
        public static final int ce = 2131099808;
        @n
        public static final int cf = 2131099809;
        @n
        public static final int cg = 2131099810;
        @n
        public static final int ch = 2131099811;
        @n
        public static final int ci = 2131099812;
        @n
        public static final int cj = 2131099813;
        @n
        public static final int ck = 2131099814;
        @n
        public static final int cl = 2131099815;
        @n
        public static final int cm = 2131099816;
        @n
        public static final int cn = 2131099817;
        @n
        public static final int co = 2131099818;
        @n
        public static final int cp = 2131099819;
        @n
        public static final int cq = 2131099820;
        @n
        public static final int cr = 2131099821;
        @n
        public static final int cs = 2131099822;
        @n
        public static final int ct = 2131099823;
        @n
        public static final int cu = 2131099824;
        @n
        public static final int cv = 2131099825;
        @n
        public static final int cw = 2131099826;
        @n
        public static final int cx = 2131099827;
        @n
        public static final int cy = 2131099828;
        /**
         * cz: offset 181, value 2131099829, one below cA.
         */
        @n
        public static final int cz = 2131099829;
        @n
        public static final int d = 2131099651;
        @n
        public static final int e = 2131099652;
        @n
        public static final int f = 2131099653;
        @n
        public static final int g = 2131099654;
        @n
        public static final int h = 2131099655;
        @n
        public static final int i = 2131099656;
        @n
        public static final int j = 2131099657;
        @n
        public static final int k = 2131099658;
        @n
        public static final int l = 2131099659;
        @n
        public static final int m = 2131099660;
        /**
         * n, rank 13, is 2131099661. The field and the annotation share a spelling without
         * conflict.
         */
        @n
        public static final int n = 2131099661;
        @n
        public static final int o = 2131099662;
        @n
        public static final int p = 2131099663;
        @n
        public static final int q = 2131099664;
        @n
        public static final int r = 2131099665;
        @n
        public static final int s = 2131099666;
        @n
        public static final int t = 2131099667;
        @n
        public static final int u = 2131099668;
        @n
        public static final int v = 2131099669;
        @n
        public static final int w = 2131099670;
        @n
        public static final int x = 2131099671;
        @n
        public static final int y = 2131099672;
        /**
         * z: 2131099648 + 25 = 2131099673.
         */
        @n
        public static final int z = 2131099673;
    }

    /**
     * Holds 138 constants from 2131034112 (a, 0x7F050000) to 2131034249 (bH, 0x7F050089). The a
     * block is full and the b block stops at bH, so no two-letter name here starts with c.
     */
    public static final class color {
        /**
         * A: 2131034112 + 26 = 2131034138.
         */
        @m
        public static final int A = 2131034138;
        @m
        public static final int B = 2131034139;
        @m
        public static final int C = 2131034140;
        @m
        public static final int D = 2131034141;
        @m
        public static final int E = 2131034142;
        @m
        public static final int F = 2131034143;
        @m
        public static final int G = 2131034144;
        @m
        public static final int H = 2131034145;
        @m
        public static final int I = 2131034146;
        @m
        public static final int J = 2131034147;
        @m
        public static final int K = 2131034148;
        @m
        public static final int L = 2131034149;
        @m
        public static final int M = 2131034150;
        @m
        public static final int N = 2131034151;
        @m
        public static final int O = 2131034152;
        @m
        public static final int P = 2131034153;
        @m
        public static final int Q = 2131034154;
        @m
        public static final int R = 2131034155;
        @m
        public static final int S = 2131034156;
        @m
        public static final int T = 2131034157;
        @m
        public static final int U = 2131034158;
        @m
        public static final int V = 2131034159;
        @m
        public static final int W = 2131034160;
        @m
        public static final int X = 2131034161;
        @m
        public static final int Y = 2131034162;
        @m
        public static final int Z = 2131034163;
        /**
         * a is 0x7F050000, the base for this class.
         */
        @m
        public static final int a = 2131034112;
        /**
         * aA: offset 78, value 2131034190.
         */
        @m
        public static final int aA = 2131034190;
        @m
        public static final int aB = 2131034191;
        @m
        public static final int aC = 2131034192;
        @m
        public static final int aD = 2131034193;
        @m
        public static final int aE = 2131034194;
        @m
        public static final int aF = 2131034195;
        @m
        public static final int aG = 2131034196;
        @m
        public static final int aH = 2131034197;
        @m
        public static final int aI = 2131034198;
        @m
        public static final int aJ = 2131034199;
        @m
        public static final int aK = 2131034200;
        @m
        public static final int aL = 2131034201;
        @m
        public static final int aM = 2131034202;
        @m
        public static final int aN = 2131034203;
        @m
        public static final int aO = 2131034204;
        @m
        public static final int aP = 2131034205;
        @m
        public static final int aQ = 2131034206;
        @m
        public static final int aR = 2131034207;
        @m
        public static final int aS = 2131034208;
        @m
        public static final int aT = 2131034209;
        @m
        public static final int aU = 2131034210;
        @m
        public static final int aV = 2131034211;
        @m
        public static final int aW = 2131034212;
        @m
        public static final int aX = 2131034213;
        @m
        public static final int aY = 2131034214;
        @m
        public static final int aZ = 2131034215;
        /**
         * aa: offset 52, value 2131034164.
         */
        @m
        public static final int aa = 2131034164;
        @m
        public static final int ab = 2131034165;
        @m
        public static final int ac = 2131034166;
        @m
        public static final int ad = 2131034167;
        @m
        public static final int ae = 2131034168;
        @m
        public static final int af = 2131034169;
        @m
        public static final int ag = 2131034170;
        @m
        public static final int ah = 2131034171;
        @m
        public static final int ai = 2131034172;
        @m
        public static final int aj = 2131034173;
        @m
        public static final int ak = 2131034174;
        @m
        public static final int al = 2131034175;
        @m
        public static final int am = 2131034176;
        @m
        public static final int an = 2131034177;
        @m
        public static final int ao = 2131034178;
        @m
        public static final int ap = 2131034179;
        @m
        public static final int aq = 2131034180;
        @m
        public static final int ar = 2131034181;
        @m
        public static final int as = 2131034182;
        @m
        public static final int at = 2131034183;
        @m
        public static final int au = 2131034184;
        @m
        public static final int av = 2131034185;
        @m
        public static final int aw = 2131034186;
        @m
        public static final int ax = 2131034187;
        @m
        public static final int ay = 2131034188;
        @m
        public static final int az = 2131034189;
        /**
         * b, rank 1, is 2131034113.
         */
        @m
        public static final int b = 2131034113;
        /**
         * bA: offset 130, value 2131034242.
         */
        @m
        public static final int bA = 2131034242;
        @m
        public static final int bB = 2131034243;
        @m
        public static final int bC = 2131034244;
        @m
        public static final int bD = 2131034245;
        @m
        public static final int bE = 2131034246;
        @m
        public static final int bF = 2131034247;
        @m
        public static final int bG = 2131034248;
        /**
         * bH is the largest value: 52 + 52 + 33 = 137, so 2131034249. Nothing follows it in this
         * class.
         */
        @m
        public static final int bH = 2131034249;
        /**
         * ba: offset 104, value 2131034216.
         */
        @m
        public static final int ba = 2131034216;
        @m
        public static final int bb = 2131034217;
        @m
        public static final int bc = 2131034218;
        @m
        public static final int bd = 2131034219;
        @m
        public static final int be = 2131034220;
        @m
        public static final int bf = 2131034221;
        @m
        public static final int bg = 2131034222;
        @m
        public static final int bh = 2131034223;
        @m
        public static final int bi = 2131034224;
        @m
        public static final int bj = 2131034225;
        @m
        public static final int bk = 2131034226;
        @m
        public static final int bl = 2131034227;
        @m
        public static final int bm = 2131034228;
        @m
        public static final int bn = 2131034229;
        @m
        public static final int bo = 2131034230;
        @m
        public static final int bp = 2131034231;
        @m
        public static final int bq = 2131034232;
        @m
        public static final int br = 2131034233;
        @m
        public static final int bs = 2131034234;
        @m
        public static final int bt = 2131034235;
        @m
        public static final int bu = 2131034236;
        @m
        public static final int bv = 2131034237;
        @m
        public static final int bw = 2131034238;
        @m
        public static final int bx = 2131034239;
        @m
        public static final int by = 2131034240;
        /**
         * bz: offset 129, value 2131034241, one below bA.
         */
        @m
        public static final int bz = 2131034241;
        /**
         * c, rank 2, is 2131034114. In this class no two-letter name follows it.
         */
        @m
        public static final int c = 2131034114;
        @m
        public static final int d = 2131034115;
        @m
        public static final int e = 2131034116;
        @m
        public static final int f = 2131034117;
        @m
        public static final int g = 2131034118;
        @m
        public static final int h = 2131034119;
        @m
        public static final int i = 2131034120;
        @m
        public static final int j = 2131034121;
        @m
        public static final int k = 2131034122;
        @m
        public static final int l = 2131034123;
        /**
         * m, rank 12, is 2131034124. The name matches the annotation's spelling, which Java treats
         * as a separate type name.
         */
        @m
        public static final int m = 2131034124;
        @m
        public static final int n = 2131034125;
        @m
        public static final int o = 2131034126;
        @m
        public static final int p = 2131034127;
        @m
        public static final int q = 2131034128;
        @m
        public static final int r = 2131034129;
        @m
        public static final int s = 2131034130;
        @m
        public static final int t = 2131034131;
        @m
        public static final int u = 2131034132;
        @m
        public static final int v = 2131034133;
        @m
        public static final int w = 2131034134;
        @m
        public static final int x = 2131034135;
        @m
        public static final int y = 2131034136;
        /**
         * z: 2131034112 + 25 = 2131034137.
         */
        @m
        public static final int z = 2131034137;
    }

    /**
     * Holds five constants, a to e, valued 2130968576 to 2130968580 (0x7F040000 to 0x7F040004).
     * The annotation is written with its full package name because the import list has no entry
     * for it.
     */
    public static final class bool {
        /**
         * a is the base, 2130968576, a multiple of 65536.
         */
        @android.support.annotation.h
        public static final int a = 2130968576;
        @android.support.annotation.h
        public static final int b = 2130968577;
        @android.support.annotation.h
        public static final int c = 2130968578;
        @android.support.annotation.h
        public static final int d = 2130968579;
        /**
         * e, rank 4, is 2130968580, the largest in the class.
         */
        @android.support.annotation.h
        public static final int e = 2130968580;
    }

    /**
     * Holds 428 constants from 2130903040 (a, 0x7F030000) to 2130903467 (hl, 0x7F0301AB). First
     * letters a to g fill full 52-value blocks, and the h block stops at hl, offset 52 + 364 + 11
     * = 427. As in bool, the annotation is spelled out with its package because it is not
     * imported.
     */
    public static final class attr {
        /**
         * A: 2130903040 + 26 = 2130903066.
         */
        @android.support.annotation.f_2
        public static final int A = 2130903066;
        @android.support.annotation.f_2
        public static final int B = 2130903067;
        @android.support.annotation.f_2
        public static final int C = 2130903068;
        @android.support.annotation.f_2
        public static final int D = 2130903069;
        @android.support.annotation.f_2
        public static final int E = 2130903070;
        @android.support.annotation.f_2
        public static final int F = 2130903071;
        @android.support.annotation.f_2
        public static final int G = 2130903072;
        @android.support.annotation.f_2
        public static final int H = 2130903073;
        @android.support.annotation.f_2
        public static final int I = 2130903074;
        @android.support.annotation.f_2
        public static final int J = 2130903075;
        @android.support.annotation.f_2
        public static final int K = 2130903076;
        @android.support.annotation.f_2
        public static final int L = 2130903077;
        @android.support.annotation.f_2
        public static final int M = 2130903078;
        @android.support.annotation.f_2
        public static final int N = 2130903079;
        @android.support.annotation.f_2
        public static final int O = 2130903080;
        @android.support.annotation.f_2
        public static final int P = 2130903081;
        @android.support.annotation.f_2
        public static final int Q = 2130903082;
        @android.support.annotation.f_2
        public static final int R = 2130903083;
        @android.support.annotation.f_2
        public static final int S = 2130903084;
        @android.support.annotation.f_2
        public static final int T = 2130903085;
        @android.support.annotation.f_2
        public static final int U = 2130903086;
        @android.support.annotation.f_2
        public static final int V = 2130903087;
        @android.support.annotation.f_2
        public static final int W = 2130903088;
        @android.support.annotation.f_2
        public static final int X = 2130903089;
        @android.support.annotation.f_2
        public static final int Y = 2130903090;
        /**
         * Z: 2130903040 + 51 = 2130903091.
         */
        @android.support.annotation.f_2
        public static final int Z = 2130903091;
        /**
         * a, 2130903040, is the smallest value in all eight classes. The largest anywhere is
         * string dH at 2131624177, so every field is a positive int, at least 15859470 below
         * Integer.MAX_VALUE.
         */
        @android.support.annotation.f_2
        public static final int a = 2130903040;
        /**
         * aA: offset 78, value 2130903118.
         */
        @android.support.annotation.f_2
        public static final int aA = 2130903118;
        @android.support.annotation.f_2
        public static final int aB = 2130903119;
        @android.support.annotation.f_2
        public static final int aC = 2130903120;
        @android.support.annotation.f_2
        public static final int aD = 2130903121;
        @android.support.annotation.f_2
        public static final int aE = 2130903122;
        @android.support.annotation.f_2
        public static final int aF = 2130903123;
        @android.support.annotation.f_2
        public static final int aG = 2130903124;
        @android.support.annotation.f_2
        public static final int aH = 2130903125;
        @android.support.annotation.f_2
        public static final int aI = 2130903126;
        @android.support.annotation.f_2
        public static final int aJ = 2130903127;
        @android.support.annotation.f_2
        public static final int aK = 2130903128;
        @android.support.annotation.f_2
        public static final int aL = 2130903129;
        @android.support.annotation.f_2
        public static final int aM = 2130903130;
        @android.support.annotation.f_2
        public static final int aN = 2130903131;
        @android.support.annotation.f_2
        public static final int aO = 2130903132;
        @android.support.annotation.f_2
        public static final int aP = 2130903133;
        @android.support.annotation.f_2
        public static final int aQ = 2130903134;
        @android.support.annotation.f_2
        public static final int aR = 2130903135;
        @android.support.annotation.f_2
        public static final int aS = 2130903136;
        @android.support.annotation.f_2
        public static final int aT = 2130903137;
        @android.support.annotation.f_2
        public static final int aU = 2130903138;
        @android.support.annotation.f_2
        public static final int aV = 2130903139;
        @android.support.annotation.f_2
        public static final int aW = 2130903140;
        @android.support.annotation.f_2
        public static final int aX = 2130903141;
        @android.support.annotation.f_2
        public static final int aY = 2130903142;
        @android.support.annotation.f_2
        public static final int aZ = 2130903143;
        /**
         * aa: offset 52, value 2130903092.
         */
        @android.support.annotation.f_2
        public static final int aa = 2130903092;
        @android.support.annotation.f_2
        public static final int ab = 2130903093;
        @android.support.annotation.f_2
        public static final int ac = 2130903094;
        @android.support.annotation.f_2
        public static final int ad = 2130903095;
        @android.support.annotation.f_2
        public static final int ae = 2130903096;
        @android.support.annotation.f_2
        public static final int af = 2130903097;
        @android.support.annotation.f_2
        public static final int ag = 2130903098;
        @android.support.annotation.f_2
        public static final int ah = 2130903099;
        @android.support.annotation.f_2
        public static final int ai = 2130903100;
        @android.support.annotation.f_2
        public static final int aj = 2130903101;
        @android.support.annotation.f_2
        public static final int ak = 2130903102;
        @android.support.annotation.f_2
        public static final int al = 2130903103;
        @android.support.annotation.f_2
        public static final int am = 2130903104;
        @android.support.annotation.f_2
        public static final int an = 2130903105;
        @android.support.annotation.f_2
        public static final int ao = 2130903106;
        @android.support.annotation.f_2
        public static final int ap = 2130903107;
        @android.support.annotation.f_2
        public static final int aq = 2130903108;
        @android.support.annotation.f_2
        public static final int ar = 2130903109;
        @android.support.annotation.f_2
        public static final int as = 2130903110;
        @android.support.annotation.f_2
        public static final int at = 2130903111;
        @android.support.annotation.f_2
        public static final int au = 2130903112;
        @android.support.annotation.f_2
        public static final int av = 2130903113;
        @android.support.annotation.f_2
        public static final int aw = 2130903114;
        @android.support.annotation.f_2
        public static final int ax = 2130903115;
        @android.support.annotation.f_2
        public static final int ay = 2130903116;
        @android.support.annotation.f_2
        public static final int az = 2130903117;
        /**
         * b, rank 1, is 2130903041.
         */
        @android.support.annotation.f_2
        public static final int b = 2130903041;
        @android.support.annotation.f_2
        public static final int bA = 2130903170;
        @android.support.annotation.f_2
        public static final int bB = 2130903171;
        @android.support.annotation.f_2
        public static final int bC = 2130903172;
        @android.support.annotation.f_2
        public static final int bD = 2130903173;
        @android.support.annotation.f_2
        public static final int bE = 2130903174;
        @android.support.annotation.f_2
        public static final int bF = 2130903175;
        @android.support.annotation.f_2
        public static final int bG = 2130903176;
        @android.support.annotation.f_2
        public static final int bH = 2130903177;
        @android.support.annotation.f_2
        public static final int bI = 2130903178;
        @android.support.annotation.f_2
        public static final int bJ = 2130903179;
        @android.support.annotation.f_2
        public static final int bK = 2130903180;
        @android.support.annotation.f_2
        public static final int bL = 2130903181;
        @android.support.annotation.f_2
        public static final int bM = 2130903182;
        @android.support.annotation.f_2
        public static final int bN = 2130903183;
        @android.support.annotation.f_2
        public static final int bO = 2130903184;
        @android.support.annotation.f_2
        public static final int bP = 2130903185;
        @android.support.annotation.f_2
        public static final int bQ = 2130903186;
        @android.support.annotation.f_2
        public static final int bR = 2130903187;
        @android.support.annotation.f_2
        public static final int bS = 2130903188;
        @android.support.annotation.f_2
        public static final int bT = 2130903189;
        @android.support.annotation.f_2
        public static final int bU = 2130903190;
        @android.support.annotation.f_2
        public static final int bV = 2130903191;
        @android.support.annotation.f_2
        public static final int bW = 2130903192;
        @android.support.annotation.f_2
        public static final int bX = 2130903193;
        @android.support.annotation.f_2
        public static final int bY = 2130903194;
        @android.support.annotation.f_2
        public static final int bZ = 2130903195;
        /**
         * ba: offset 104, value 2130903144.
         */
        @android.support.annotation.f_2
        public static final int ba = 2130903144;
        @android.support.annotation.f_2
        public static final int bb = 2130903145;
        @android.support.annotation.f_2
        public static final int bc = 2130903146;
        @android.support.annotation.f_2
        public static final int bd = 2130903147;
        @android.support.annotation.f_2
        public static final int be = 2130903148;
        @android.support.annotation.f_2
        public static final int bf = 2130903149;
        @android.support.annotation.f_2
        public static final int bg = 2130903150;
        @android.support.annotation.f_2
        public static final int bh = 2130903151;
        @android.support.annotation.f_2
        public static final int bi = 2130903152;
        @android.support.annotation.f_2
        public static final int bj = 2130903153;
        @android.support.annotation.f_2
        public static final int bk = 2130903154;
        @android.support.annotation.f_2
        public static final int bl = 2130903155;
        @android.support.annotation.f_2
        public static final int bm = 2130903156;
        @android.support.annotation.f_2
        public static final int bn = 2130903157;
        @android.support.annotation.f_2
        public static final int bo = 2130903158;
        @android.support.annotation.f_2
        public static final int bp = 2130903159;
        @android.support.annotation.f_2
        public static final int bq = 2130903160;
        @android.support.annotation.f_2
        public static final int br = 2130903161;
        @android.support.annotation.f_2
        public static final int bs = 2130903162;
        @android.support.annotation.f_2
        public static final int bt = 2130903163;
        @android.support.annotation.f_2
        public static final int bu = 2130903164;
        @android.support.annotation.f_2
        public static final int bv = 2130903165;
        @android.support.annotation.f_2
        public static final int bw = 2130903166;
        @android.support.annotation.f_2
        public static final int bx = 2130903167;
        @android.support.annotation.f_2
        public static final int by = 2130903168;
        @android.support.annotation.f_2
        public static final int bz = 2130903169;
        /**
         * c, rank 2, is 2130903042.
         */
        @android.support.annotation.f_2
        public static final int c = 2130903042;
        @android.support.annotation.f_2
        public static final int cA = 2130903222;
        @android.support.annotation.f_2
        public static final int cB = 2130903223;
        @android.support.annotation.f_2
        public static final int cC = 2130903224;
        @android.support.annotation.f_2
        public static final int cD = 2130903225;
        @android.support.annotation.f_2
        public static final int cE = 2130903226;
        @android.support.annotation.f_2
        public static final int cF = 2130903227;
        @android.support.annotation.f_2
        public static final int cG = 2130903228;
        @android.support.annotation.f_2
        public static final int cH = 2130903229;
        @android.support.annotation.f_2
        public static final int cI = 2130903230;
        @android.support.annotation.f_2
        public static final int cJ = 2130903231;
        @android.support.annotation.f_2
        public static final int cK = 2130903232;
        @android.support.annotation.f_2
        public static final int cL = 2130903233;
        @android.support.annotation.f_2
        public static final int cM = 2130903234;
        @android.support.annotation.f_2
        public static final int cN = 2130903235;
        @android.support.annotation.f_2
        public static final int cO = 2130903236;
        @android.support.annotation.f_2
        public static final int cP = 2130903237;
        @android.support.annotation.f_2
        public static final int cQ = 2130903238;
        @android.support.annotation.f_2
        public static final int cR = 2130903239;
        @android.support.annotation.f_2
        public static final int cS = 2130903240;
        @android.support.annotation.f_2
        public static final int cT = 2130903241;
        @android.support.annotation.f_2
        public static final int cU = 2130903242;
        @android.support.annotation.f_2
        public static final int cV = 2130903243;
        @android.support.annotation.f_2
        public static final int cW = 2130903244;
        @android.support.annotation.f_2
        public static final int cX = 2130903245;
        @android.support.annotation.f_2
        public static final int cY = 2130903246;
        @android.support.annotation.f_2
        public static final int cZ = 2130903247;
        /**
         * ca: offset 156, value 2130903196.
         */
        @android.support.annotation.f_2
        public static final int ca = 2130903196;
        @android.support.annotation.f_2
        public static final int cb = 2130903197;
        @android.support.annotation.f_2
        public static final int cc = 2130903198;
        @android.support.annotation.f_2
        public static final int cd = 2130903199;
        @android.support.annotation.f_2
        public static final int ce = 2130903200;
        @android.support.annotation.f_2
        public static final int cf = 2130903201;
        @android.support.annotation.f_2
        public static final int cg = 2130903202;
        @android.support.annotation.f_2
        public static final int ch = 2130903203;
        @android.support.annotation.f_2
        public static final int ci = 2130903204;
        @android.support.annotation.f_2
        public static final int cj = 2130903205;
        @android.support.annotation.f_2
        public static final int ck = 2130903206;
        @android.support.annotation.f_2
        public static final int cl = 2130903207;
        @android.support.annotation.f_2
        public static final int cm = 2130903208;
        @android.support.annotation.f_2
        public static final int cn = 2130903209;
        @android.support.annotation.f_2
        public static final int co = 2130903210;
        @android.support.annotation.f_2
        public static final int cp = 2130903211;
        @android.support.annotation.f_2
        public static final int cq = 2130903212;
        @android.support.annotation.f_2
        public static final int cr = 2130903213;
        @android.support.annotation.f_2
        public static final int cs = 2130903214;
        @android.support.annotation.f_2
        public static final int ct = 2130903215;
        @android.support.annotation.f_2
        public static final int cu = 2130903216;
        @android.support.annotation.f_2
        public static final int cv = 2130903217;
        @android.support.annotation.f_2
        public static final int cw = 2130903218;
        @android.support.annotation.f_2
        public static final int cx = 2130903219;
        @android.support.annotation.f_2
        public static final int cy = 2130903220;
        @android.support.annotation.f_2
        public static final int cz = 2130903221;
        /**
         * d, rank 3, is 2130903043.
         */
        @android.support.annotation.f_2
        public static final int d = 2130903043;
        @android.support.annotation.f_2
        public static final int dA = 2130903274;
        @android.support.annotation.f_2
        public static final int dB = 2130903275;
        @android.support.annotation.f_2
        public static final int dC = 2130903276;
        @android.support.annotation.f_2
        public static final int dD = 2130903277;
        @android.support.annotation.f_2
        public static final int dE = 2130903278;
        @android.support.annotation.f_2
        public static final int dF = 2130903279;
        @android.support.annotation.f_2
        public static final int dG = 2130903280;
        @android.support.annotation.f_2
        public static final int dH = 2130903281;
        @android.support.annotation.f_2
        public static final int dI = 2130903282;
        @android.support.annotation.f_2
        public static final int dJ = 2130903283;
        @android.support.annotation.f_2
        public static final int dK = 2130903284;
        @android.support.annotation.f_2
        public static final int dL = 2130903285;
        @android.support.annotation.f_2
        public static final int dM = 2130903286;
        @android.support.annotation.f_2
        public static final int dN = 2130903287;
        @android.support.annotation.f_2
        public static final int dO = 2130903288;
        @android.support.annotation.f_2
        public static final int dP = 2130903289;
        @android.support.annotation.f_2
        public static final int dQ = 2130903290;
        @android.support.annotation.f_2
        public static final int dR = 2130903291;
        @android.support.annotation.f_2
        public static final int dS = 2130903292;
        @android.support.annotation.f_2
        public static final int dT = 2130903293;
        @android.support.annotation.f_2
        public static final int dU = 2130903294;
        @android.support.annotation.f_2
        public static final int dV = 2130903295;
        @android.support.annotation.f_2
        public static final int dW = 2130903296;
        @android.support.annotation.f_2
        public static final int dX = 2130903297;
        @android.support.annotation.f_2
        public static final int dY = 2130903298;
        @android.support.annotation.f_2
        public static final int dZ = 2130903299;
        /**
         * da: offset 208, value 2130903248.
         */
        @android.support.annotation.f_2
        public static final int da = 2130903248;
        @android.support.annotation.f_2
        public static final int db = 2130903249;
        @android.support.annotation.f_2
        public static final int dc = 2130903250;
        @android.support.annotation.f_2
        public static final int dd = 2130903251;
        @android.support.annotation.f_2
        public static final int de = 2130903252;
        @android.support.annotation.f_2
        public static final int df = 2130903253;
        @android.support.annotation.f_2
        public static final int dg = 2130903254;
        @android.support.annotation.f_2
        public static final int dh = 2130903255;
        @android.support.annotation.f_2
        public static final int di = 2130903256;
        @android.support.annotation.f_2
        public static final int dj = 2130903257;
        @android.support.annotation.f_2
        public static final int dk = 2130903258;
        @android.support.annotation.f_2
        public static final int dl = 2130903259;
        @android.support.annotation.f_2
        public static final int dm = 2130903260;
        @android.support.annotation.f_2
        public static final int dn = 2130903261;
        /**
         * doId: offset 222, value 2130903262, between dn and dp.
         */
        @android.support.annotation.f_2
        public static final int doId = 2130903262;
        @android.support.annotation.f_2
        public static final int dp = 2130903263;
        @android.support.annotation.f_2
        public static final int dq = 2130903264;
        @android.support.annotation.f_2
        public static final int dr = 2130903265;
        @android.support.annotation.f_2
        public static final int ds = 2130903266;
        @android.support.annotation.f_2
        public static final int dt = 2130903267;
        @android.support.annotation.f_2
        public static final int du = 2130903268;
        @android.support.annotation.f_2
        public static final int dv = 2130903269;
        @android.support.annotation.f_2
        public static final int dw = 2130903270;
        @android.support.annotation.f_2
        public static final int dx = 2130903271;
        @android.support.annotation.f_2
        public static final int dy = 2130903272;
        @android.support.annotation.f_2
        public static final int dz = 2130903273;
        /**
         * e, rank 4, is 2130903044.
         */
        @android.support.annotation.f_2
        public static final int e = 2130903044;
        /**
         * eA: offset 286, value 2130903326.
         */
        @android.support.annotation.f_2
        public static final int eA = 2130903326;
        @android.support.annotation.f_2
        public static final int eB = 2130903327;
        @android.support.annotation.f_2
        public static final int eC = 2130903328;
        @android.support.annotation.f_2
        public static final int eD = 2130903329;
        @android.support.annotation.f_2
        public static final int eE = 2130903330;
        @android.support.annotation.f_2
        public static final int eF = 2130903331;
        @android.support.annotation.f_2
        public static final int eG = 2130903332;
        @android.support.annotation.f_2
        public static final int eH = 2130903333;
        @android.support.annotation.f_2
        public static final int eI = 2130903334;
        @android.support.annotation.f_2
        public static final int eJ = 2130903335;
        @android.support.annotation.f_2
        public static final int eK = 2130903336;
        @android.support.annotation.f_2
        public static final int eL = 2130903337;
        @android.support.annotation.f_2
        public static final int eM = 2130903338;
        @android.support.annotation.f_2
        public static final int eN = 2130903339;
        @android.support.annotation.f_2
        public static final int eO = 2130903340;
        @android.support.annotation.f_2
        public static final int eP = 2130903341;
        @android.support.annotation.f_2
        public static final int eQ = 2130903342;
        @android.support.annotation.f_2
        public static final int eR = 2130903343;
        @android.support.annotation.f_2
        public static final int eS = 2130903344;
        @android.support.annotation.f_2
        public static final int eT = 2130903345;
        @android.support.annotation.f_2
        public static final int eU = 2130903346;
        @android.support.annotation.f_2
        public static final int eV = 2130903347;
        @android.support.annotation.f_2
        public static final int eW = 2130903348;
        @android.support.annotation.f_2
        public static final int eX = 2130903349;
        @android.support.annotation.f_2
        public static final int eY = 2130903350;
        @android.support.annotation.f_2
        public static final int eZ = 2130903351;
        /**
         * ea: offset 260, value 2130903300.
         */
        @android.support.annotation.f_2
        public static final int ea = 2130903300;
        @android.support.annotation.f_2
        public static final int eb = 2130903301;
        @android.support.annotation.f_2
        public static final int ec = 2130903302;
        @android.support.annotation.f_2
        public static final int ed = 2130903303;
        @android.support.annotation.f_2
        public static final int ee = 2130903304;
        @android.support.annotation.f_2
        public static final int ef = 2130903305;
        @android.support.annotation.f_2
        public static final int eg = 2130903306;
        @android.support.annotation.f_2
        public static final int eh = 2130903307;
        @android.support.annotation.f_2
        public static final int ei = 2130903308;
        @android.support.annotation.f_2
        public static final int ej = 2130903309;
        @android.support.annotation.f_2
        public static final int ek = 2130903310;
        @android.support.annotation.f_2
        public static final int el = 2130903311;
        @android.support.annotation.f_2
        public static final int em = 2130903312;
        @android.support.annotation.f_2
        public static final int en = 2130903313;
        @android.support.annotation.f_2
        public static final int eo = 2130903314;
        @android.support.annotation.f_2
        public static final int ep = 2130903315;
        @android.support.annotation.f_2
        public static final int eq = 2130903316;
        @android.support.annotation.f_2
        public static final int er = 2130903317;
        @android.support.annotation.f_2
        public static final int es = 2130903318;
        @android.support.annotation.f_2
        public static final int et = 2130903319;
        @android.support.annotation.f_2
        public static final int eu = 2130903320;
        @android.support.annotation.f_2
        public static final int ev = 2130903321;
        @android.support.annotation.f_2
        public static final int ew = 2130903322;
        @android.support.annotation.f_2
        public static final int ex = 2130903323;
        @android.support.annotation.f_2
        public static final int ey = 2130903324;
        @android.support.annotation.f_2
        public static final int ez = 2130903325;
        /**
         * f, rank 5, is 2130903045.
         */
        @android.support.annotation.f_2
        public static final int f = 2130903045;
        @android.support.annotation.f_2
        public static final int fA = 2130903378;
        @android.support.annotation.f_2
        public static final int fB = 2130903379;
        @android.support.annotation.f_2
        public static final int fC = 2130903380;
        @android.support.annotation.f_2
        public static final int fD = 2130903381;
        @android.support.annotation.f_2
        public static final int fE = 2130903382;
        @android.support.annotation.f_2
        public static final int fF = 2130903383;
        @android.support.annotation.f_2
        public static final int fG = 2130903384;
        @android.support.annotation.f_2
        public static final int fH = 2130903385;
        @android.support.annotation.f_2
        public static final int fI = 2130903386;
        @android.support.annotation.f_2
        public static final int fJ = 2130903387;
        @android.support.annotation.f_2
        public static final int fK = 2130903388;
        @android.support.annotation.f_2
        public static final int fL = 2130903389;
        @android.support.annotation.f_2
        public static final int fM = 2130903390;
        @android.support.annotation.f_2
        public static final int fN = 2130903391;
        @android.support.annotation.f_2
        public static final int fO = 2130903392;
        @android.support.annotation.f_2
        public static final int fP = 2130903393;
        @android.support.annotation.f_2
        public static final int fQ = 2130903394;
        @android.support.annotation.f_2
        public static final int fR = 2130903395;
        @android.support.annotation.f_2
        public static final int fS = 2130903396;
        @android.support.annotation.f_2
        public static final int fT = 2130903397;
        @android.support.annotation.f_2
        public static final int fU = 2130903398;
        @android.support.annotation.f_2
        public static final int fV = 2130903399;
        @android.support.annotation.f_2
        public static final int fW = 2130903400;
        @android.support.annotation.f_2
        public static final int fX = 2130903401;
        @android.support.annotation.f_2
        public static final int fY = 2130903402;
        @android.support.annotation.f_2
        public static final int fZ = 2130903403;
        /**
         * fa: offset 312, value 2130903352.
         */
        @android.support.annotation.f_2
        public static final int fa = 2130903352;
        @android.support.annotation.f_2
        public static final int fb = 2130903353;
        @android.support.annotation.f_2
        public static final int fc = 2130903354;
        @android.support.annotation.f_2
        public static final int fd = 2130903355;
        @android.support.annotation.f_2
        public static final int fe = 2130903356;
        @android.support.annotation.f_2
        public static final int ff = 2130903357;
        @android.support.annotation.f_2
        public static final int fg = 2130903358;
        @android.support.annotation.f_2
        public static final int fh = 2130903359;
        @android.support.annotation.f_2
        public static final int fi = 2130903360;
        @android.support.annotation.f_2
        public static final int fj = 2130903361;
        @android.support.annotation.f_2
        public static final int fk = 2130903362;
        @android.support.annotation.f_2
        public static final int fl = 2130903363;
        @android.support.annotation.f_2
        public static final int fm = 2130903364;
        @android.support.annotation.f_2
        public static final int fn = 2130903365;
        @android.support.annotation.f_2
        public static final int fo = 2130903366;
        @android.support.annotation.f_2
        public static final int fp = 2130903367;
        @android.support.annotation.f_2
        public static final int fq = 2130903368;
        @android.support.annotation.f_2
        public static final int fr = 2130903369;
        @android.support.annotation.f_2
        public static final int fs = 2130903370;
        @android.support.annotation.f_2
        public static final int ft = 2130903371;
        @android.support.annotation.f_2
        public static final int fu = 2130903372;
        @android.support.annotation.f_2
        public static final int fv = 2130903373;
        @android.support.annotation.f_2
        public static final int fw = 2130903374;
        @android.support.annotation.f_2
        public static final int fx = 2130903375;
        @android.support.annotation.f_2
        public static final int fy = 2130903376;
        @android.support.annotation.f_2
        public static final int fz = 2130903377;
        /**
         * g, rank 6, is 2130903046.
         */
        @android.support.annotation.f_2
        public static final int g = 2130903046;
        @android.support.annotation.f_2
        public static final int gA = 2130903430;
        @android.support.annotation.f_2
        public static final int gB = 2130903431;
        @android.support.annotation.f_2
        public static final int gC = 2130903432;
        @android.support.annotation.f_2
        public static final int gD = 2130903433;
        @android.support.annotation.f_2
        public static final int gE = 2130903434;
        @android.support.annotation.f_2
        public static final int gF = 2130903435;
        @android.support.annotation.f_2
        public static final int gG = 2130903436;
        @android.support.annotation.f_2
        public static final int gH = 2130903437;
        @android.support.annotation.f_2
        public static final int gI = 2130903438;
        @android.support.annotation.f_2
        public static final int gJ = 2130903439;
        @android.support.annotation.f_2
        public static final int gK = 2130903440;
        @android.support.annotation.f_2
        public static final int gL = 2130903441;
        @android.support.annotation.f_2
        public static final int gM = 2130903442;
        @android.support.annotation.f_2
        public static final int gN = 2130903443;
        @android.support.annotation.f_2
        public static final int gO = 2130903444;
        @android.support.annotation.f_2
        public static final int gP = 2130903445;
        @android.support.annotation.f_2
        public static final int gQ = 2130903446;
        @android.support.annotation.f_2
        public static final int gR = 2130903447;
        @android.support.annotation.f_2
        public static final int gS = 2130903448;
        @android.support.annotation.f_2
        public static final int gT = 2130903449;
        @android.support.annotation.f_2
        public static final int gU = 2130903450;
        @android.support.annotation.f_2
        public static final int gV = 2130903451;
        @android.support.annotation.f_2
        public static final int gW = 2130903452;
        @android.support.annotation.f_2
        public static final int gX = 2130903453;
        @android.support.annotation.f_2
        public static final int gY = 2130903454;
        /**
         * gZ: 52 + 312 + 51 = 415, value 2130903455. The h block starts at 2130903456.
         */
        @android.support.annotation.f_2
        public static final int gZ = 2130903455;
        /**
         * ga: offset 364, value 2130903404.
         */
        @android.support.annotation.f_2
        public static final int ga = 2130903404;
        @android.support.annotation.f_2
        public static final int gb = 2130903405;
        @android.support.annotation.f_2
        public static final int gc = 2130903406;
        @android.support.annotation.f_2
        public static final int gd = 2130903407;
        @android.support.annotation.f_2
        public static final int ge = 2130903408;
        @android.support.annotation.f_2
        public static final int gf = 2130903409;
        @android.support.annotation.f_2
        public static final int gg = 2130903410;
        @android.support.annotation.f_2
        public static final int gh = 2130903411;
        @android.support.annotation.f_2
        public static final int gi = 2130903412;
        @android.support.annotation.f_2
        public static final int gj = 2130903413;
        @android.support.annotation.f_2
        public static final int gk = 2130903414;
        @android.support.annotation.f_2
        public static final int gl = 2130903415;
        @android.support.annotation.f_2
        public static final int gm = 2130903416;
        @android.support.annotation.f_2
        public static final int gn = 2130903417;
        @android.support.annotation.f_2
        public static final int go = 2130903418;
        @android.support.annotation.f_2
        public static final int gp = 2130903419;
        @android.support.annotation.f_2
        public static final int gq = 2130903420;
        @android.support.annotation.f_2
        public static final int gr = 2130903421;
        @android.support.annotation.f_2
        public static final int gs = 2130903422;
        @android.support.annotation.f_2
        public static final int gt = 2130903423;
        @android.support.annotation.f_2
        public static final int gu = 2130903424;
        @android.support.annotation.f_2
        public static final int gv = 2130903425;
        @android.support.annotation.f_2
        public static final int gw = 2130903426;
        @android.support.annotation.f_2
        public static final int gx = 2130903427;
        @android.support.annotation.f_2
        public static final int gy = 2130903428;
        @android.support.annotation.f_2
        public static final int gz = 2130903429;
        /**
         * h, rank 7, is 2130903047. In this class h is the last first letter used by any
         * two-letter name.
         */
        @android.support.annotation.f_2
        public static final int h = 2130903047;
        /**
         * ha: offset 416, value 2130903456.
         */
        @android.support.annotation.f_2
        public static final int ha = 2130903456;
        @android.support.annotation.f_2
        public static final int hb = 2130903457;
        @android.support.annotation.f_2
        public static final int hc = 2130903458;
        @android.support.annotation.f_2
        public static final int hd = 2130903459;
        @android.support.annotation.f_2
        public static final int he = 2130903460;
        @android.support.annotation.f_2
        public static final int hf = 2130903461;
        @android.support.annotation.f_2
        public static final int hg = 2130903462;
        @android.support.annotation.f_2
        public static final int hh = 2130903463;
        @android.support.annotation.f_2
        public static final int hi = 2130903464;
        @android.support.annotation.f_2
        public static final int hj = 2130903465;
        @android.support.annotation.f_2
        public static final int hk = 2130903466;
        /**
         * hl is the largest value: 416 + 11 = 427, so 2130903467. ha to hl make 12 names, and the
         * class has no hm or later name.
         */
        @android.support.annotation.f_2
        public static final int hl = 2130903467;
        /**
         * i, rank 8, is 2130903048. It is the first one-letter name in this class that no
         * two-letter name follows.
         */
        @android.support.annotation.f_2
        public static final int i = 2130903048;
        @android.support.annotation.f_2
        public static final int j = 2130903049;
        @android.support.annotation.f_2
        public static final int k = 2130903050;
        @android.support.annotation.f_2
        public static final int l = 2130903051;
        @android.support.annotation.f_2
        public static final int m = 2130903052;
        @android.support.annotation.f_2
        public static final int n = 2130903053;
        @android.support.annotation.f_2
        public static final int o = 2130903054;
        @android.support.annotation.f_2
        public static final int p = 2130903055;
        @android.support.annotation.f_2
        public static final int q = 2130903056;
        @android.support.annotation.f_2
        public static final int r = 2130903057;
        @android.support.annotation.f_2
        public static final int s = 2130903058;
        @android.support.annotation.f_2
        public static final int t = 2130903059;
        @android.support.annotation.f_2
        public static final int u = 2130903060;
        @android.support.annotation.f_2
        public static final int v = 2130903061;
        @android.support.annotation.f_2
        public static final int w = 2130903062;
        @android.support.annotation.f_2
        public static final int x = 2130903063;
        @android.support.annotation.f_2
        public static final int y = 2130903064;
        /**
         * z: 2130903040 + 25 = 2130903065. It is last in the text but not the largest value, which
         * belongs to hl.
         */
        @android.support.annotation.f_2
        public static final int z = 2130903065;
    }
}
