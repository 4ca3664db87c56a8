/*
 * Supplies fixed int ids collected into arrays, together with int constants that each give a
 * position inside one of those arrays. A caller picks an array, then reads one slot of it through
 * a constant whose name starts with that array's name, so the two kinds of member only work as
 * matching pairs. Every position constant here holds, in hex, the same number that follows INDEX
 * in its name. The class has no methods and no per-object state; all members are static final, so
 * the data is fixed once loaded and shared by every reader.
 */
package app.ids;

/**
 * Styleable attribute id arrays and the positions of attributes within them.
 * Each array is named after its first and last attribute id; each position
 * constant carries the name of the array it indexes.
 */
public final class ResourceIds {
    /**
     * Position constants for different arrays are interleaved rather than grouped, so finding
     * every constant of one array means searching for its name prefix. Worked value: 0x0000000c is
     * 12, and element 12 of ATTRS_01010034_7F030375 is 0x7f030095. These are compile-time
     * constants, so a class that reads one keeps the number itself, and a changed value reaches
     * that class only when it is rebuilt.
     */
    public static final int ATTRS_01010034_7F030375_INDEX_12 = 0x0000000c;
    /**
     * Indexes the ten-element ATTRS_010101B7_7F0301D2, whose valid positions run 0 to 9; position
     * 8 holds 0x7f0301ce. Used on another array, the same 8 reads whatever that array keeps at 8,
     * or throws ArrayIndexOutOfBoundsException if the array is shorter.
     */
    public static final int ATTRS_010101B7_7F0301D2_INDEX_8 = 0x00000008;
    /**
     * Positions for the 26-element ATTRS_7F03032C_7F030346 start here; slot 4 holds 0x7f030330,
     * which equals the first id plus 4 only because no id is skipped up to that point.
     */
    public static final int ATTRS_7F03032C_7F030346_INDEX_4 = 0x00000004;
    /**
     * ATTRS_0101000E_7F030326 has 63 elements, the longest array indexed by these constants, so
     * its positions reach 62 (0x3e). Here 0x0000000d is 13, the slot holding 0x7f03006e.
     */
    public static final int ATTRS_0101000E_7F030326_INDEX_13 = 0x0000000d;
    /**
     * Equal in value to ATTRS_0101000E_7F030326_INDEX_13 yet meant for another array: in
     * ATTRS_01010034_7F030375 position 13 holds 0x7f030096. Constants with equal values are not
     * interchangeable even though Java treats both as the same int.
     */
    public static final int ATTRS_01010034_7F030375_INDEX_13 = 0x0000000d;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_9 = 0x00000009;
    public static final int ATTRS_7F03032C_7F030346_INDEX_5 = 0x00000005;
    public static final int ATTRS_0101000E_7F030326_INDEX_14 = 0x0000000e;
    public static final int ATTRS_01010034_7F030375_INDEX_14 = 0x0000000e;
    /**
     * ATTRS_7F03005A has a single element, so 0 is its only valid position and reading through it
     * yields 0x7f03005a.
     */
    public static final int ATTRS_7F03005A_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F03032C_7F030346_INDEX_6 = 0x00000006;
    public static final int ATTRS_0101000E_7F030326_INDEX_15 = 0x0000000f;
    /**
     * ATTRS_7F030042_7F0303B5 holds seven ids, positions 0 to 6; position 0 is 0x7f030042 and
     * position 6, named by ATTRS_7F030042_7F0303B5_INDEX_6, is the last id 0x7f0303b5.
     */
    public static final int ATTRS_7F030042_7F0303B5_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010034_7F030375_INDEX_15 = 0x0000000f;
    /**
     * ATTRS_010101E5_7F03031D holds twelve ids; besides 0 to 6, constants name positions 10 and
     * 11, which hold 0x7f03031c and 0x7f03031d, the last two ids of that array.
     */
    public static final int ATTRS_010101E5_7F03031D_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F03032C_7F030346_INDEX_7 = 0x00000007;
    public static final int ATTRS_0101000E_7F030326_INDEX_16 = 0x00000010;
    public static final int ATTRS_7F030042_7F0303B5_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010034_7F030375_INDEX_16 = 0x00000010;
    public static final int ATTRS_010101E5_7F03031D_INDEX_1 = 0x00000001;
    public static final int ATTRS_7F03032C_7F030346_INDEX_8 = 0x00000008;
    public static final int ATTRS_0101000E_7F030326_INDEX_17 = 0x00000011;
    public static final int ATTRS_7F030042_7F0303B5_INDEX_2 = 0x00000002;
    public static final int ATTRS_01010034_7F030375_INDEX_17 = 0x00000011;
    public static final int ATTRS_010101E5_7F03031D_INDEX_2 = 0x00000002;
    /**
     * ATTRS_7F0300F0_7F0300FA has ten ids in ascending order, positions 0 to 9; position 0 holds
     * 0x7f0300f0.
     */
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F03032C_7F030346_INDEX_9 = 0x00000009;
    public static final int ATTRS_0101000E_7F030326_INDEX_18 = 0x00000012;
    public static final int ATTRS_7F030042_7F0303B5_INDEX_3 = 0x00000003;
    public static final int ATTRS_01010034_7F030375_INDEX_18 = 0x00000012;
    /**
     * ATTRS_7F0300BB_7F0302F5 has six ids; position 0 holds 0x7f0300bb and position 5, the last,
     * holds 0x7f0302f5.
     */
    public static final int ATTRS_7F0300BB_7F0302F5_INDEX_0 = 0x00000000;
    public static final int ATTRS_010101E5_7F03031D_INDEX_3 = 0x00000003;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_1 = 0x00000001;
    public static final int ATTRS_7F03032C_7F030346_INDEX_10 = 0x0000000a;
    public static final int ATTRS_0101000E_7F030326_INDEX_19 = 0x00000013;
    public static final int ATTRS_7F030042_7F0303B5_INDEX_4 = 0x00000004;
    public static final int ATTRS_01010034_7F030375_INDEX_19 = 0x00000013;
    public static final int ATTRS_7F0300BB_7F0302F5_INDEX_2 = 0x00000002;
    public static final int ATTRS_010101E5_7F03031D_INDEX_4 = 0x00000004;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_2 = 0x00000002;
    public static final int ATTRS_7F03032C_7F030346_INDEX_11 = 0x0000000b;
    public static final int ATTRS_0101000E_7F030326_INDEX_20 = 0x00000014;
    public static final int ATTRS_7F030042_7F0303B5_INDEX_5 = 0x00000005;
    public static final int ATTRS_01010034_7F030375_INDEX_20 = 0x00000014;
    public static final int ATTRS_7F0300BB_7F0302F5_INDEX_3 = 0x00000003;
    public static final int ATTRS_010101E5_7F03031D_INDEX_5 = 0x00000005;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_3 = 0x00000003;
    public static final int ATTRS_7F03032C_7F030346_INDEX_12 = 0x0000000c;
    public static final int ATTRS_0101000E_7F030326_INDEX_21 = 0x00000015;
    public static final int ATTRS_7F030042_7F0303B5_INDEX_6 = 0x00000006;
    public static final int ATTRS_01010034_7F030375_INDEX_21 = 0x00000015;
    public static final int ATTRS_7F0300BB_7F0302F5_INDEX_4 = 0x00000004;
    /**
     * 0x01010220 is the sole element of ATTRS_01010220, where it sits at 0, but it is element 2 of
     * ATTRS_010100DA_7F0303B9; an id's position depends on the array, so this constant fits only
     * the one-element array.
     */
    public static final int ATTRS_01010220_INDEX_0 = 0x00000000;
    public static final int ATTRS_010101E5_7F03031D_INDEX_6 = 0x00000006;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_4 = 0x00000004;
    public static final int ATTRS_7F03032C_7F030346_INDEX_13 = 0x0000000d;
    public static final int ATTRS_0101000E_7F030326_INDEX_22 = 0x00000016;
    public static final int ATTRS_01010034_7F030375_INDEX_22 = 0x00000016;
    public static final int ATTRS_7F0300BB_7F0302F5_INDEX_5 = 0x00000005;
    public static final int ATTRS_010101E5_7F03031D_INDEX_10 = 0x0000000a;
    /**
     * 0x7f0300f5 is not among the ids of ATTRS_7F0300F0_7F0300FA, so position 5 holds 0x7f0300f6
     * rather than the first id plus 5; a position cannot be worked out by subtracting ids and has
     * to come from these constants.
     */
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_5 = 0x00000005;
    public static final int ATTRS_7F03032C_7F030346_INDEX_14 = 0x0000000e;
    public static final int ATTRS_0101000E_7F030326_INDEX_23 = 0x00000017;
    public static final int ATTRS_01010034_7F030375_INDEX_23 = 0x00000017;
    /**
     * ATTRS_010100D4_7F03031D holds 21 ids, positions 0 to 20; position 0 holds 0x010100d4 and
     * INDEX_20 names the last, 0x7f03031d.
     */
    public static final int ATTRS_010100D4_7F03031D_INDEX_0 = 0x00000000;
    public static final int ATTRS_010101E5_7F03031D_INDEX_11 = 0x0000000b;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_6 = 0x00000006;
    public static final int ATTRS_7F03032C_7F030346_INDEX_15 = 0x0000000f;
    public static final int ATTRS_0101000E_7F030326_INDEX_24 = 0x00000018;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010034_7F030375_INDEX_24 = 0x00000018;
    /**
     * Positions in the two-element ATTRS_7F030053_7F030054. Its first id, 0x7f030053, is also the
     * only element of ATTRS_7F030053, so both arrays keep it at position 0.
     */
    public static final int ATTRS_7F030053_7F030054_INDEX_0 = 0x00000000;
    public static final int ATTRS_010100D4_7F03031D_INDEX_1 = 0x00000001;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_7 = 0x00000007;
    public static final int ATTRS_7F03032C_7F030346_INDEX_16 = 0x00000010;
    public static final int ATTRS_0101000E_7F030326_INDEX_25 = 0x00000019;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010034_7F030375_INDEX_25 = 0x00000019;
    public static final int ATTRS_7F030053_7F030054_INDEX_1 = 0x00000001;
    public static final int ATTRS_010100D4_7F03031D_INDEX_2 = 0x00000002;
    /**
     * ATTRS_7F03007C_7F0303B3 and ATTRS_7F03007C_7F0303B3_COPY hold the same two ids in the same
     * order, so their INDEX_0 and INDEX_1 constants match in value; each pair is still named for
     * its own array object.
     */
    public static final int ATTRS_7F03007C_7F0303B3_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_8 = 0x00000008;
    public static final int ATTRS_7F03032C_7F030346_INDEX_17 = 0x00000011;
    public static final int ATTRS_0101000E_7F030326_INDEX_26 = 0x0000001a;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_2 = 0x00000002;
    public static final int ATTRS_01010034_7F030375_INDEX_26 = 0x0000001a;
    public static final int ATTRS_010100D4_7F03031D_INDEX_3 = 0x00000003;
    public static final int ATTRS_7F03007C_7F0303B3_INDEX_1 = 0x00000001;
    public static final int ATTRS_7F0300F0_7F0300FA_INDEX_9 = 0x00000009;
    public static final int ATTRS_7F03032C_7F030346_INDEX_18 = 0x00000012;
    public static final int ATTRS_0101000E_7F030326_INDEX_27 = 0x0000001b;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_3 = 0x00000003;
    public static final int ATTRS_01010034_7F030375_INDEX_27 = 0x0000001b;
    /**
     * ATTRS_0101000E_7F0303B2 has 17 ids, positions 0 to 16. Position 0 holds 0x0101000e, the same
     * first id as ATTRS_0101000E_7F030326, but later ids differ: position 1 is 0x7f03004a here and
     * 0x0101009a there.
     */
    public static final int ATTRS_0101000E_7F0303B2_INDEX_0 = 0x00000000;
    public static final int ATTRS_010100D4_7F03031D_INDEX_4 = 0x00000004;
    public static final int ATTRS_7F03032C_7F030346_INDEX_19 = 0x00000013;
    public static final int ATTRS_0101000E_7F030326_INDEX_28 = 0x0000001c;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_4 = 0x00000004;
    public static final int ATTRS_01010034_7F030375_INDEX_28 = 0x0000001c;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_1 = 0x00000001;
    public static final int ATTRS_010100D4_7F03031D_INDEX_5 = 0x00000005;
    public static final int ATTRS_7F03007C_7F0303B3_COPY_INDEX_0 = 0x00000000;
    /**
     * ATTRS_7F0300E5_7F03031D has eleven ids; its first seven run 0x7f0300e5 through 0x7f0300eb
     * with no gap, so positions 0 to 6 map to consecutive ids, and positions 7 to 10 hold
     * 0x7f0302e7, 0x7f0302ea, 0x7f03031c and 0x7f03031d.
     */
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F03032C_7F030346_INDEX_20 = 0x00000014;
    public static final int ATTRS_0101000E_7F030326_INDEX_29 = 0x0000001d;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_5 = 0x00000005;
    public static final int ATTRS_01010034_7F030375_INDEX_29 = 0x0000001d;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_2 = 0x00000002;
    public static final int ATTRS_010100D4_7F03031D_INDEX_6 = 0x00000006;
    public static final int ATTRS_7F03007C_7F0303B3_COPY_INDEX_1 = 0x00000001;
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_1 = 0x00000001;
    public static final int ATTRS_7F03032C_7F030346_INDEX_21 = 0x00000015;
    public static final int ATTRS_0101000E_7F030326_INDEX_30 = 0x0000001e;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_6 = 0x00000006;
    public static final int ATTRS_01010034_7F030375_INDEX_30 = 0x0000001e;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_3 = 0x00000003;
    public static final int ATTRS_010100D4_7F03031D_INDEX_7 = 0x00000007;
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_2 = 0x00000002;
    public static final int ATTRS_7F03032C_7F030346_INDEX_22 = 0x00000016;
    public static final int ATTRS_0101000E_7F030326_INDEX_31 = 0x0000001f;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_7 = 0x00000007;
    public static final int ATTRS_01010034_7F030375_INDEX_31 = 0x0000001f;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_4 = 0x00000004;
    public static final int ATTRS_010100D4_7F03031D_INDEX_8 = 0x00000008;
    /**
     * 0x7f0302e7 sits at position 0 of ATTRS_7F0302E7_7F0302EA but at 7 in
     * ATTRS_010101E5_7F03031D, 17 in ATTRS_010100D4_7F03031D, 37 in ATTRS_01010034_7F030375 and 53
     * in ATTRS_0101000E_7F030326, so the same id needs a separate constant for each array that
     * holds it.
     */
    public static final int ATTRS_7F0302E7_7F0302EA_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_3 = 0x00000003;
    /**
     * 0x7f030343 is not in ATTRS_7F03032C_7F030346, so from position 23 on, each slot holds the
     * first id plus one more than its position: position 23 is 0x7f030344 and position 25, the
     * last, is 0x7f030346.
     */
    public static final int ATTRS_7F03032C_7F030346_INDEX_23 = 0x00000017;
    public static final int ATTRS_0101000E_7F030326_INDEX_32 = 0x00000020;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_8 = 0x00000008;
    public static final int ATTRS_01010034_7F030375_INDEX_32 = 0x00000020;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_5 = 0x00000005;
    public static final int ATTRS_010100D4_7F03031D_INDEX_9 = 0x00000009;
    public static final int ATTRS_7F0302E7_7F0302EA_INDEX_1 = 0x00000001;
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_4 = 0x00000004;
    public static final int ATTRS_7F03032C_7F030346_INDEX_24 = 0x00000018;
    public static final int ATTRS_0101000E_7F030326_INDEX_33 = 0x00000021;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_9 = 0x00000009;
    public static final int ATTRS_01010034_7F030375_INDEX_33 = 0x00000021;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_6 = 0x00000006;
    public static final int ATTRS_010100D4_7F03031D_INDEX_10 = 0x0000000a;
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_5 = 0x00000005;
    public static final int ATTRS_7F03032C_7F030346_INDEX_25 = 0x00000019;
    public static final int ATTRS_0101000E_7F030326_INDEX_34 = 0x00000022;
    public static final int ATTRS_7F03004A_7F03029D_INDEX_10 = 0x0000000a;
    public static final int ATTRS_01010034_7F030375_INDEX_34 = 0x00000022;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_7 = 0x00000007;
    public static final int ATTRS_010100D4_7F03031D_INDEX_11 = 0x0000000b;
    /**
     * ATTRS_010104B6_7F03021F and ATTRS_01010034_7F03021F differ only in their first id; both keep
     * 0x0101057f at position 1 and 0x7f03021f at position 2, so their INDEX_1 and INDEX_2
     * constants agree in value.
     */
    public static final int ATTRS_010104B6_7F03021F_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_6 = 0x00000006;
    public static final int ATTRS_0101000E_7F030326_INDEX_35 = 0x00000023;
    public static final int ATTRS_01010034_7F030375_INDEX_35 = 0x00000023;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_8 = 0x00000008;
    public static final int ATTRS_010100D4_7F03031D_INDEX_12 = 0x0000000c;
    public static final int ATTRS_010104B6_7F03021F_INDEX_1 = 0x00000001;
    /**
     * Position 9 of ATTRS_7F0300E5_7F03031D holds 0x7f03031c; position 10, named by the next
     * constant for that array, holds its last id 0x7f03031d.
     */
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_9 = 0x00000009;
    /**
     * ATTRS_01010095_7F030374 has 16 ids, positions 0 to 15; position 0 holds 0x01010095 and
     * position 14 holds 0x7f03034c.
     */
    public static final int ATTRS_01010095_7F030374_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101000E_7F030326_INDEX_36 = 0x00000024;
    public static final int ATTRS_01010034_7F030375_INDEX_36 = 0x00000024;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_9 = 0x00000009;
    public static final int ATTRS_010100D4_7F03031D_INDEX_13 = 0x0000000d;
    public static final int ATTRS_010104B6_7F03021F_INDEX_2 = 0x00000002;
    public static final int ATTRS_7F0300E5_7F03031D_INDEX_10 = 0x0000000a;
    public static final int ATTRS_01010095_7F030374_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101000E_7F030326_INDEX_37 = 0x00000025;
    /**
     * ATTRS_01010440_7F0302EA holds 13 ids, positions 0 to 12; position 11 holds 0x7f0302e7 and
     * position 12 the last id 0x7f0302ea.
     */
    public static final int ATTRS_01010440_7F0302EA_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010034_7F030375_INDEX_37 = 0x00000025;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_10 = 0x0000000a;
    public static final int ATTRS_010100D4_7F03031D_INDEX_14 = 0x0000000e;
    public static final int ATTRS_01010095_7F030374_INDEX_2 = 0x00000002;
    public static final int ATTRS_0101000E_7F030326_INDEX_38 = 0x00000026;
    public static final int ATTRS_01010440_7F0302EA_INDEX_1 = 0x00000001;
    /**
     * 0x00000027 is 39, and position 39 of ATTRS_01010034_7F030375 holds 0x7f0302f1. Reading the
     * hex digits as decimal, taking 0x27 for 27, would land on 0x7f0300b3 instead.
     */
    public static final int ATTRS_01010034_7F030375_INDEX_39 = 0x00000027;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_11 = 0x0000000b;
    public static final int ATTRS_010100D4_7F03031D_INDEX_15 = 0x0000000f;
    public static final int ATTRS_01010034_7F03021F_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010095_7F030374_INDEX_3 = 0x00000003;
    public static final int ATTRS_0101000E_7F030326_INDEX_39 = 0x00000027;
    public static final int ATTRS_01010440_7F0302EA_INDEX_2 = 0x00000002;
    public static final int ATTRS_01010034_7F030375_INDEX_40 = 0x00000028;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_12 = 0x0000000c;
    public static final int ATTRS_010100D4_7F03031D_INDEX_16 = 0x00000010;
    public static final int ATTRS_01010034_7F03021F_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010095_7F030374_INDEX_4 = 0x00000004;
    public static final int ATTRS_0101000E_7F030326_INDEX_40 = 0x00000028;
    public static final int ATTRS_01010440_7F0302EA_INDEX_3 = 0x00000003;
    /**
     * Position 41 is the last slot of the 42-element ATTRS_01010034_7F030375 and holds its closing
     * id 0x7f030375; 42 would be one past the end and throw.
     */
    public static final int ATTRS_01010034_7F030375_INDEX_41 = 0x00000029;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_15 = 0x0000000f;
    public static final int ATTRS_010100D4_7F03031D_INDEX_19 = 0x00000013;
    public static final int ATTRS_01010034_7F03021F_INDEX_2 = 0x00000002;
    /**
     * ATTRS_0101011F_7F030250 holds eight ids, positions 0 to 7, with 0x0101011f first and
     * 0x7f030250 last.
     */
    public static final int ATTRS_0101011F_7F030250_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010095_7F030374_INDEX_5 = 0x00000005;
    public static final int ATTRS_0101000E_7F030326_INDEX_41 = 0x00000029;
    public static final int ATTRS_01010440_7F0302EA_INDEX_4 = 0x00000004;
    public static final int ATTRS_0101000E_7F0303B2_INDEX_16 = 0x00000010;
    public static final int ATTRS_010100D4_7F03031D_INDEX_20 = 0x00000014;
    public static final int ATTRS_0101011F_7F030250_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010095_7F030374_INDEX_6 = 0x00000006;
    public static final int ATTRS_0101000E_7F030326_INDEX_42 = 0x0000002a;
    public static final int ATTRS_01010440_7F0302EA_INDEX_5 = 0x00000005;
    /**
     * ATTRS_7F03008C_7F0302F8 (seven ids) and ATTRS_7F03008B_7F0302F8 (three ids) both contain
     * 0x7f0302e5 and 0x7f0302f8, at positions 4 and 6 in the first and at 1 and 2 in the second.
     */
    public static final int ATTRS_7F03008C_7F0302F8_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101011F_7F030250_INDEX_2 = 0x00000002;
    public static final int ATTRS_01010095_7F030374_INDEX_7 = 0x00000007;
    public static final int ATTRS_0101000E_7F030326_INDEX_43 = 0x0000002b;
    public static final int ATTRS_01010440_7F0302EA_INDEX_6 = 0x00000006;
    public static final int ATTRS_7F03008C_7F0302F8_INDEX_1 = 0x00000001;
    /**
     * ATTRS_7F030053 and ATTRS_7F030271 each hold one id, so position 0 is all they have;
     * ATTRS_7F03008B_7F0302F8, whose first position follows, holds three.
     */
    public static final int ATTRS_7F030053_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F03008B_7F0302F8_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F030271_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101011F_7F030250_INDEX_3 = 0x00000003;
    public static final int ATTRS_01010095_7F030374_INDEX_8 = 0x00000008;
    public static final int ATTRS_0101000E_7F030326_INDEX_44 = 0x0000002c;
    public static final int ATTRS_01010440_7F0302EA_INDEX_7 = 0x00000007;
    public static final int ATTRS_7F03008C_7F0302F8_INDEX_2 = 0x00000002;
    public static final int ATTRS_7F03008B_7F0302F8_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101011F_7F030250_INDEX_4 = 0x00000004;
    public static final int ATTRS_01010095_7F030374_INDEX_9 = 0x00000009;
    public static final int ATTRS_0101000E_7F030326_INDEX_45 = 0x0000002d;
    public static final int ATTRS_01010440_7F0302EA_INDEX_8 = 0x00000008;
    public static final int ATTRS_7F03008C_7F0302F8_INDEX_3 = 0x00000003;
    /**
     * ATTRS_7F0301CC_7F030220 holds two ids, so only 0 and 1 are valid positions.
     */
    public static final int ATTRS_7F0301CC_7F030220_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F03008B_7F0302F8_INDEX_2 = 0x00000002;
    public static final int ATTRS_0101011F_7F030250_INDEX_5 = 0x00000005;
    public static final int ATTRS_01010095_7F030374_INDEX_10 = 0x0000000a;
    public static final int ATTRS_0101000E_7F030326_INDEX_46 = 0x0000002e;
    public static final int ATTRS_01010440_7F0302EA_INDEX_9 = 0x00000009;
    public static final int ATTRS_7F03008C_7F0302F8_INDEX_4 = 0x00000004;
    public static final int ATTRS_7F0301CC_7F030220_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101011F_7F030250_INDEX_6 = 0x00000006;
    public static final int ATTRS_01010095_7F030374_INDEX_12 = 0x0000000c;
    public static final int ATTRS_0101000E_7F030326_INDEX_47 = 0x0000002f;
    public static final int ATTRS_01010440_7F0302EA_INDEX_10 = 0x0000000a;
    public static final int ATTRS_7F03008C_7F0302F8_INDEX_5 = 0x00000005;
    /**
     * ATTRS_0101020D_7F0303CC has ten ids; position 1 is 0x7f03010d, position 6 is 0x7f0302c7, and
     * the last, position 9, is 0x7f0303cc.
     */
    public static final int ATTRS_0101020D_7F0303CC_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101011F_7F030250_INDEX_7 = 0x00000007;
    public static final int ATTRS_01010095_7F030374_INDEX_14 = 0x0000000e;
    public static final int ATTRS_0101000E_7F030326_INDEX_48 = 0x00000030;
    public static final int ATTRS_01010440_7F0302EA_INDEX_11 = 0x0000000b;
    public static final int ATTRS_7F03008C_7F0302F8_INDEX_6 = 0x00000006;
    public static final int ATTRS_0101020D_7F0303CC_INDEX_2 = 0x00000002;
    public static final int ATTRS_0101000E_7F030326_INDEX_49 = 0x00000031;
    /**
     * ATTRS_010100D4_7F030319 holds eight ids; positions 0 to 2 are 0x010100d4, 0x0101048f and
     * 0x01010540, and position 7 is 0x7f030319.
     */
    public static final int ATTRS_010100D4_7F030319_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101020D_7F0303CC_INDEX_3 = 0x00000003;
    public static final int ATTRS_7F030372_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101000E_7F030326_INDEX_50 = 0x00000032;
    public static final int ATTRS_010100D4_7F030319_INDEX_1 = 0x00000001;
    /**
     * ATTRS_01010109_7F03018A has three ids, positions 0 to 2: 0x01010109, 0x01010200 and
     * 0x7f03018a.
     */
    public static final int ATTRS_01010109_7F03018A_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101020D_7F0303CC_INDEX_4 = 0x00000004;
    public static final int ATTRS_0101000E_7F030326_INDEX_51 = 0x00000033;
    public static final int ATTRS_010100D4_7F030319_INDEX_2 = 0x00000002;
    /**
     * ATTRS_0101013F_7F0300EB has 13 ids; position 3 holds 0x7f03007f.
     */
    public static final int ATTRS_0101013F_7F0300EB_INDEX_3 = 0x00000003;
    /**
     * ATTRS_7F0300AD_7F0300B0 holds two ids, 0x7f0300ad at 0 and 0x7f0300b0 at 1.
     */
    public static final int ATTRS_7F0300AD_7F0300B0_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010109_7F03018A_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101020D_7F0303CC_INDEX_6 = 0x00000006;
    /**
     * First position of ATTRS_0101000E_7F030326, holding 0x0101000e; the constants for this array
     * are scattered through the list up to INDEX_62.
     */
    public static final int ATTRS_0101000E_7F030326_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101000E_7F030326_INDEX_52 = 0x00000034;
    public static final int ATTRS_010100D4_7F030319_INDEX_3 = 0x00000003;
    public static final int ATTRS_7F0300AD_7F0300B0_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010109_7F03018A_INDEX_2 = 0x00000002;
    public static final int ATTRS_0101020D_7F0303CC_INDEX_7 = 0x00000007;
    public static final int ATTRS_0101000E_7F030326_INDEX_1 = 0x00000001;
    /**
     * 0x00000037 is 55; position 55 of ATTRS_0101000E_7F030326 holds 0x7f03030e.
     */
    public static final int ATTRS_0101000E_7F030326_INDEX_55 = 0x00000037;
    public static final int ATTRS_010100D4_7F030319_INDEX_4 = 0x00000004;
    public static final int ATTRS_01010034_7F030375_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101020D_7F0303CC_INDEX_8 = 0x00000008;
    public static final int ATTRS_0101000E_7F030326_INDEX_2 = 0x00000002;
    public static final int ATTRS_0101000E_7F030326_INDEX_56 = 0x00000038;
    public static final int ATTRS_010100D4_7F030319_INDEX_5 = 0x00000005;
    public static final int ATTRS_01010034_7F030375_INDEX_1 = 0x00000001;
    /**
     * ATTRS_7F0300AE_7F0302E6 holds three ids; position 1 is 0x7f03024a, which is also the lone
     * element of ATTRS_7F03024A, where it sits at position 0.
     */
    public static final int ATTRS_7F0300AE_7F0302E6_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101020D_7F0303CC_INDEX_9 = 0x00000009;
    public static final int ATTRS_0101000E_7F030326_INDEX_3 = 0x00000003;
    public static final int ATTRS_0101000E_7F030326_INDEX_57 = 0x00000039;
    public static final int ATTRS_010100D4_7F030319_INDEX_6 = 0x00000006;
    public static final int ATTRS_01010034_7F030375_INDEX_3 = 0x00000003;
    public static final int ATTRS_7F0300AE_7F0302E6_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101000E_7F030326_INDEX_4 = 0x00000004;
    public static final int ATTRS_0101000E_7F030326_INDEX_58 = 0x0000003a;
    public static final int ATTRS_010100D4_7F030319_INDEX_7 = 0x00000007;
    public static final int ATTRS_01010034_7F030375_INDEX_4 = 0x00000004;
    public static final int ATTRS_7F0300AE_7F0302E6_INDEX_2 = 0x00000002;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_0 = 0x00000000;
    /**
     * ATTRS_01010002_0101014F holds 0x01010002, 0x010100f2 and 0x0101014f at positions 0, 1 and 2.
     */
    public static final int ATTRS_01010002_0101014F_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101000E_7F030326_INDEX_5 = 0x00000005;
    public static final int ATTRS_0101000E_7F030326_INDEX_59 = 0x0000003b;
    public static final int ATTRS_01010034_7F030375_INDEX_5 = 0x00000005;
    /**
     * ATTRS_7F03029A_7F03029D holds 0x7f03029a, 0x7f03029c and 0x7f03029d; the same three ids
     * close ATTRS_7F03004A_7F03029D at positions 8, 9 and 10.
     */
    public static final int ATTRS_7F03029A_7F03029D_INDEX_0 = 0x00000000;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010002_0101014F_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101000E_7F030326_INDEX_6 = 0x00000006;
    public static final int ATTRS_0101000E_7F030326_INDEX_60 = 0x0000003c;
    public static final int ATTRS_01010034_7F030375_INDEX_6 = 0x00000006;
    public static final int ATTRS_7F03029A_7F03029D_INDEX_1 = 0x00000001;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_2 = 0x00000002;
    public static final int ATTRS_01010002_0101014F_INDEX_2 = 0x00000002;
    public static final int ATTRS_0101000E_7F030326_INDEX_7 = 0x00000007;
    public static final int ATTRS_0101000E_7F030326_INDEX_61 = 0x0000003d;
    /**
     * ATTRS_7F03021A_7F03021B has two ids, positions 0 and 1.
     */
    public static final int ATTRS_7F03021A_7F03021B_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010034_7F030375_INDEX_7 = 0x00000007;
    public static final int ATTRS_7F03029A_7F03029D_INDEX_2 = 0x00000002;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_3 = 0x00000003;
    public static final int ATTRS_0101000E_7F030326_INDEX_8 = 0x00000008;
    /**
     * 0x3e is 62, the last slot of the 63-element ATTRS_0101000E_7F030326, holding 0x7f030326.
     */
    public static final int ATTRS_0101000E_7F030326_INDEX_62 = 0x0000003e;
    public static final int ATTRS_7F03021A_7F03021B_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010034_7F030375_INDEX_8 = 0x00000008;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_4 = 0x00000004;
    public static final int ATTRS_7F03024A_INDEX_0 = 0x00000000;
    public static final int ATTRS_7F03032C_7F030346_INDEX_0 = 0x00000000;
    public static final int ATTRS_0101000E_7F030326_INDEX_9 = 0x00000009;
    public static final int ATTRS_01010034_7F030375_INDEX_9 = 0x00000009;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_5 = 0x00000005;
    public static final int ATTRS_7F03032C_7F030346_INDEX_1 = 0x00000001;
    public static final int ATTRS_0101000E_7F030326_INDEX_10 = 0x0000000a;
    /**
     * ATTRS_01010034_7F030143 has three ids at positions 0 to 2: 0x01010034, 0x7f030142 and
     * 0x7f030143.
     */
    public static final int ATTRS_01010034_7F030143_INDEX_0 = 0x00000000;
    public static final int ATTRS_01010034_7F030375_INDEX_10 = 0x0000000a;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_6 = 0x00000006;
    public static final int ATTRS_7F03032C_7F030346_INDEX_2 = 0x00000002;
    public static final int ATTRS_0101000E_7F030326_INDEX_11 = 0x0000000b;
    public static final int ATTRS_01010034_7F030143_INDEX_1 = 0x00000001;
    public static final int ATTRS_01010034_7F030375_INDEX_11 = 0x0000000b;
    public static final int ATTRS_010101B7_7F0301D2_INDEX_7 = 0x00000007;
    public static final int ATTRS_7F03032C_7F030346_INDEX_3 = 0x00000003;
    public static final int ATTRS_0101000E_7F030326_INDEX_12 = 0x0000000c;
    public static final int ATTRS_01010034_7F030143_INDEX_2 = 0x00000002;
    /**
     * The arrays start here. Each is allocated once, in the order listed, when the class is
     * initialized, which the first read of any array field triggers; reading an int constant above
     * does not by itself do so. A final field fixes the reference, not the elements, so every
     * reader shares one array and a write to an element is seen by all. This array holds 29 ids in
     * ascending order, from 0x7f030041 to 0x7f030394.
     */
    public static final int[] ATTRS_7F030041_7F030394_LONG = new int[] { 0x7f030041, 0x7f030048, 0x7f030049, 0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2, 0x7f0300e3, 0x7f0300e4, 0x7f03010a, 0x7f03011a, 0x7f03011b, 0x7f030135, 0x7f030193, 0x7f03019a, 0x7f0301a0, 0x7f0301a1, 0x7f0301a4, 0x7f0301b1, 0x7f0301c3, 0x7f030231, 0x7f030272, 0x7f0302b7, 0x7f0302bf, 0x7f0302c0, 0x7f030320, 0x7f030323, 0x7f03038a, 0x7f030394 };
    /**
     * ATTRS_010100B3 holds one id, which is also position 0 of ATTRS_010100B3_7F030218 and of
     * ATTRS_010100B3_01010181.
     */
    public static final int[] ATTRS_010100B3 = new int[] { 0x010100b3 };
    public static final int[] ATTRS_0101013F = new int[] { 0x0101013f };
    /**
     * Zero-length array: its length is 0, any index throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs no times.
     */
    public static final int[] ATTRS_EMPTY = new int[] {  };
    /**
     * Six ids; five of them, 0x7f030041, 0x7f030048, 0x7f030193, 0x7f030323 and 0x7f030394, also
     * occur in ATTRS_7F030041_7F030394_LONG, while 0x7f0300b8 does not. The two arrays share a
     * first and last id, so the first-and-last naming alone would not tell them apart; the suffix
     * does.
     */
    public static final int[] ATTRS_7F030041_7F030394_SHORT = new int[] { 0x7f030041, 0x7f030048, 0x7f0300b8, 0x7f030193, 0x7f030323, 0x7f030394 };
    public static final int[] ATTRS_7F03014C_7F0301B7 = new int[] { 0x7f03014c, 0x7f0301b7 };
    public static final int[] ATTRS_010100F2_7F0302F6 = new int[] { 0x010100f2, 0x7f030077, 0x7f030078, 0x7f030226, 0x7f030227, 0x7f03026e, 0x7f0302f4, 0x7f0302f6 };
    /**
     * Holds six ids that ATTRS_0101011C_0101030D_COPY repeats in the same order; the two are
     * separate objects, so == between them is false while java.util.Arrays.equals returns true.
     */
    public static final int[] ATTRS_0101011C_0101030D = new int[] { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    public static final int[] ATTRS_010100D0_01010199 = new int[] { 0x010100d0, 0x01010199 };
    public static final int[] ATTRS_01010199_0101044B = new int[] { 0x01010199, 0x01010449, 0x0101044a, 0x0101044b };
    /**
     * Eight ids in ascending order, read through the ATTRS_010100D4_7F030319_INDEX_* constants.
     */
    public static final int[] ATTRS_010100D4_7F030319 = new int[] { 0x010100d4, 0x0101048f, 0x01010540, 0x7f030135, 0x7f03014d, 0x7f03021c, 0x7f03021d, 0x7f030319 };
    public static final int[] ATTRS_7F030313_7F030317 = new int[] { 0x7f030313, 0x7f030314, 0x7f030316, 0x7f030317 };
    public static final int[] ATTRS_7F03021A_7F03021B = new int[] { 0x7f03021a, 0x7f03021b };
    public static final int[] ATTRS_01010119_7F030389 = new int[] { 0x01010119, 0x7f03030a, 0x7f030388, 0x7f030389 };
    public static final int[] ATTRS_01010142_7F030386 = new int[] { 0x01010142, 0x7f030384, 0x7f030385, 0x7f030386 };
    public static final int[] ATTRS_01010034_01010393 = new int[] { 0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
    /**
     * 22 ids in ascending order, from 0x01010034 to 0x7f030374.
     */
    public static final int[] ATTRS_01010034_7F030374 = new int[] { 0x01010034, 0x7f03003b, 0x7f03003c, 0x7f03003d, 0x7f03003e, 0x7f03003f, 0x7f030125, 0x7f030126, 0x7f030127, 0x7f030128, 0x7f03012a, 0x7f03012b, 0x7f03012c, 0x7f03012d, 0x7f03013b, 0x7f030167, 0x7f03017d, 0x7f030186, 0x7f0301da, 0x7f03021f, 0x7f03034c, 0x7f030374 };
    /**
     * The largest array here; its ids run in ascending order from 0x01010057 to 0x7f0303c9, so an
     * added id keeps that order only when placed by value, and it then shifts every later position
     * by one.
     */
    public static final int[] ATTRS_01010057_7F0303C9 = new int[] { 0x01010057, 0x010100ae, 0x7f030000, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03000f, 0x7f030010, 0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020, 0x7f030021, 0x7f030026, 0x7f030028, 0x7f030029, 0x7f03002a, 0x7f03002b, 0x7f03003a, 0x7f03005f, 0x7f030070, 0x7f030071, 0x7f030072, 0x7f030073, 0x7f030074, 0x7f03007a, 0x7f03007b, 0x7f03008a, 0x7f030093, 0x7f0300c0, 0x7f0300c1, 0x7f0300c2, 0x7f0300c3, 0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300cd, 0x7f0300ce, 0x7f0300d5, 0x7f0300ee, 0x7f030117, 0x7f030118, 0x7f030119, 0x7f03011c, 0x7f03011e, 0x7f03012f, 0x7f030130, 0x7f030132, 0x7f030133, 0x7f030134, 0x7f0301a0, 0x7f0301af, 0x7f030222, 0x7f030223, 0x7f030224, 0x7f030225, 0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03022b, 0x7f03022c, 0x7f03022d, 0x7f03022e, 0x7f03022f, 0x7f030230, 0x7f0302a0, 0x7f0302a1, 0x7f0302a2, 0x7f0302b6, 0x7f0302b8, 0x7f0302c6, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302df, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f030300, 0x7f030301, 0x7f03032a, 0x7f030357, 0x7f030359, 0x7f03035a, 0x7f03035b, 0x7f03035d, 0x7f03035e, 0x7f03035f, 0x7f030360, 0x7f03036f, 0x7f030370, 0x7f030396, 0x7f030397, 0x7f030398, 0x7f030399, 0x7f0303b7, 0x7f0303c0, 0x7f0303c1, 0x7f0303c2, 0x7f0303c3, 0x7f0303c4, 0x7f0303c5, 0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9 };
    public static final int[] ATTRS_7F030042_7F0303B5 = new int[] { 0x7f030042, 0x7f03004c, 0x7f03004e, 0x7f0301a2, 0x7f030252, 0x7f03028f, 0x7f0303b5 };
    public static final int[] ATTRS_01010139_7F0303A5 = new int[] { 0x01010139, 0x7f030198, 0x7f0301b2, 0x7f03025b, 0x7f0302ed, 0x7f0302ef, 0x7f0303a0, 0x7f0303a3, 0x7f0303a5 };
    public static final int[] ATTRS_7F03004A_7F03029D = new int[] { 0x7f03004a, 0x7f030135, 0x7f030158, 0x7f030159, 0x7f03015a, 0x7f03015b, 0x7f03015c, 0x7f03019b, 0x7f03029a, 0x7f03029c, 0x7f03029d };
    public static final int[] ATTRS_7F03004A_7F030259 = new int[] { 0x7f03004a, 0x7f030135, 0x7f0301bb, 0x7f0301be, 0x7f0301c0, 0x7f0301c1, 0x7f0301c4, 0x7f0301d0, 0x7f0301d1, 0x7f0301d2, 0x7f0301d9, 0x7f030259 };
    public static final int[] ATTRS_01010440_7F0302EA = new int[] { 0x01010440, 0x7f03004a, 0x7f030055, 0x7f030056, 0x7f030057, 0x7f030058, 0x7f030059, 0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f03018e, 0x7f0302e7, 0x7f0302ea };
    public static final int[] ATTRS_7F03002C = new int[] { 0x7f03002c };
    public static final int[] ATTRS_0101013F_7F0300EB = new int[] { 0x0101013f, 0x01010140, 0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f030082, 0x7f030083, 0x7f030084, 0x7f0300e5, 0x7f0300e6, 0x7f0300e8, 0x7f0300e9, 0x7f0300eb };
    /**
     * 42 ids in ascending order, positions 0 to 41, matching the ATTRS_01010034_7F030375_INDEX_*
     * constants. Each constant is a fixed number, so inserting or removing an id here moves every
     * later id, and each constant past that point must change by one to keep naming the same id.
     */
    public static final int[] ATTRS_01010034_7F030375 = new int[] { 0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f03008d, 0x7f03008e, 0x7f030091, 0x7f030092, 0x7f030094, 0x7f030095, 0x7f030096, 0x7f030098, 0x7f030099, 0x7f03009a, 0x7f03009b, 0x7f03009c, 0x7f03009d, 0x7f03009e, 0x7f0300a3, 0x7f0300a4, 0x7f0300a5, 0x7f0300a7, 0x7f0300b1, 0x7f0300b2, 0x7f0300b3, 0x7f0300b4, 0x7f0300b5, 0x7f0300b6, 0x7f0300b7, 0x7f030144, 0x7f030199, 0x7f0301a5, 0x7f0301a9, 0x7f0302d1, 0x7f0302e7, 0x7f0302ea, 0x7f0302f1, 0x7f030371, 0x7f030375 };
    public static final int[] ATTRS_7F03008C_7F0302F8 = new int[] { 0x7f03008c, 0x7f03009f, 0x7f0300a0, 0x7f0300a1, 0x7f0302e5, 0x7f0302f7, 0x7f0302f8 };
    public static final int[] ATTRS_7F0301B3_7F0301B6 = new int[] { 0x7f0301b3, 0x7f0301b5, 0x7f0301b6 };
    public static final int[] ATTRS_7F0300AD_7F0300B0 = new int[] { 0x7f0300ad, 0x7f0300b0 };
    public static final int[] ATTRS_7F0300AE_7F0302E6 = new int[] { 0x7f0300ae, 0x7f03024a, 0x7f0302e6 };
    public static final int[] ATTRS_7F0300BC_7F030395 = new int[] { 0x7f0300bc, 0x7f0300bd, 0x7f0300ec, 0x7f03014f, 0x7f030150, 0x7f030151, 0x7f030152, 0x7f030153, 0x7f030154, 0x7f030155, 0x7f030255, 0x7f0302da, 0x7f0302dc, 0x7f03031a, 0x7f03038a, 0x7f03038b, 0x7f030395 };
    public static final int[] ATTRS_7F0301E2_7F0301E3 = new int[] { 0x7f0301e2, 0x7f0301e3 };
    public static final int[] ATTRS_010101A5_7F0301D6 = new int[] { 0x010101a5, 0x0101031f, 0x01010647, 0x7f03002d, 0x7f0301d6 };
    public static final int[] ATTRS_01010107_7F03007D = new int[] { 0x01010107, 0x7f030075, 0x7f03007c, 0x7f03007d };
    /**
     * Shares its opening ids with ATTRS_010100C4_7F0303AB, but that array carries two more ids
     * early on, 0x010101b5 and 0x010101b6; so 0x7f030031 sits at position 27 here and at 29 there.
     */
    public static final int[] ATTRS_010100C4_7F0303B8 = new int[] { 0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f030031, 0x7f030050, 0x7f030051, 0x7f030052, 0x7f030086, 0x7f0300da, 0x7f0300db, 0x7f030124, 0x7f030169, 0x7f03016a, 0x7f03016b, 0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030171, 0x7f030172, 0x7f030173, 0x7f030174, 0x7f030175, 0x7f030177, 0x7f030178, 0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f0301e4, 0x7f0301e5, 0x7f0301e6, 0x7f0301e7, 0x7f0301e8, 0x7f0301e9, 0x7f0301ea, 0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f0301f1, 0x7f0301f2, 0x7f0301f3, 0x7f0301f4, 0x7f0301f5, 0x7f0301f6, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb, 0x7f0301fc, 0x7f0301fd, 0x7f0301fe, 0x7f0301ff, 0x7f030200, 0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204, 0x7f030205, 0x7f030206, 0x7f030207, 0x7f030208, 0x7f030209, 0x7f03020a, 0x7f03020b, 0x7f03020c, 0x7f03020d, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030268, 0x7f030269, 0x7f0302a8, 0x7f0302af, 0x7f0303a9, 0x7f0303ab, 0x7f0303b8 };
    /**
     * Starts with 0x010100c4 like ATTRS_010100C4_7F0303B8 but follows it with 0x010100d5 rather
     * than 0x010100d0, so positions after 0 cannot be taken from one array for the other.
     */
    public static final int[] ATTRS_010100C4_7F030219 = new int[] { 0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x01010440, 0x7f030050, 0x7f030051, 0x7f030052, 0x7f030086, 0x7f0300d7, 0x7f0300da, 0x7f0300db, 0x7f030169, 0x7f03016a, 0x7f03016b, 0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030171, 0x7f030172, 0x7f030173, 0x7f030174, 0x7f030175, 0x7f030177, 0x7f030178, 0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f0301dc, 0x7f0301e4, 0x7f0301e5, 0x7f0301e6, 0x7f0301e7, 0x7f0301e8, 0x7f0301e9, 0x7f0301ea, 0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f0301f1, 0x7f0301f2, 0x7f0301f3, 0x7f0301f4, 0x7f0301f5, 0x7f0301f6, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb, 0x7f0301fc, 0x7f0301fd, 0x7f0301fe, 0x7f0301ff, 0x7f030200, 0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204, 0x7f030205, 0x7f030206, 0x7f030207, 0x7f030208, 0x7f030209, 0x7f03020a, 0x7f03020b, 0x7f03020c, 0x7f03020d, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030219 };
    public static final int[] ATTRS_7F0300DD_7F0302B4 = new int[] { 0x7f0300dd, 0x7f0302b4 };
    /**
     * Besides 0x010101b5 and 0x010101b6 it holds 0x7f030116, which ATTRS_010100C4_7F0303B8 lacks,
     * and it ends at 0x7f0303ab, the id that comes just before 0x7f0303b8 in that array.
     */
    public static final int[] ATTRS_010100C4_7F0303AB = new int[] { 0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f030031, 0x7f030050, 0x7f030051, 0x7f030052, 0x7f030086, 0x7f0300da, 0x7f0300db, 0x7f030116, 0x7f030124, 0x7f030169, 0x7f03016a, 0x7f03016b, 0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030171, 0x7f030172, 0x7f030173, 0x7f030174, 0x7f030175, 0x7f030177, 0x7f030178, 0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f0301e4, 0x7f0301e5, 0x7f0301e6, 0x7f0301e7, 0x7f0301e8, 0x7f0301e9, 0x7f0301ea, 0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f0301f1, 0x7f0301f2, 0x7f0301f3, 0x7f0301f4, 0x7f0301f5, 0x7f0301f6, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb, 0x7f0301fc, 0x7f0301fd, 0x7f0301fe, 0x7f0301ff, 0x7f030200, 0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204, 0x7f030205, 0x7f030206, 0x7f030207, 0x7f030208, 0x7f030209, 0x7f03020a, 0x7f03020b, 0x7f03020c, 0x7f03020d, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030268, 0x7f030269, 0x7f0302a8, 0x7f0302af, 0x7f0303a9, 0x7f0303ab };
    public static final int[] ATTRS_7F0301D5_7F030318 = new int[] { 0x7f0301d5, 0x7f030318 };
    public static final int[] ATTRS_010100B3_7F030218 = new int[] { 0x010100b3, 0x7f0301df, 0x7f0301e0, 0x7f0301e1, 0x7f03020e, 0x7f030217, 0x7f030218 };
    public static final int[] ATTRS_7F030039_7F03010C = new int[] { 0x7f030039, 0x7f030104, 0x7f030105, 0x7f030106, 0x7f030107, 0x7f030108, 0x7f030109, 0x7f03010b, 0x7f03010c };
    public static final int[] ATTRS_7F030037_7F030378 = new int[] { 0x7f030037, 0x7f030038, 0x7f03004f, 0x7f0300bf, 0x7f030129, 0x7f03018d, 0x7f0302ff, 0x7f030378 };
    public static final int[] ATTRS_7F0300BB_7F0302F5 = new int[] { 0x7f0300bb, 0x7f030135, 0x7f030156, 0x7f030199, 0x7f0302f1, 0x7f0302f5 };
    public static final int[] ATTRS_7F030053_7F030054 = new int[] { 0x7f030053, 0x7f030054 };
    public static final int[] ATTRS_0101000E_7F0303B2 = new int[] { 0x0101000e, 0x7f03004a, 0x7f03004b, 0x7f03005e, 0x7f030135, 0x7f030144, 0x7f03015d, 0x7f03015e, 0x7f030199, 0x7f0301a3, 0x7f030254, 0x7f0302bd, 0x7f0302d1, 0x7f0302e7, 0x7f0302ea, 0x7f0302f1, 0x7f0303b2 };
    public static final int[] ATTRS_7F030053 = new int[] { 0x7f030053 };
    public static final int[] ATTRS_7F0301CC_7F030220 = new int[] { 0x7f0301cc, 0x7f030220 };
    public static final int[] ATTRS_7F03017E_7F030184 = new int[] { 0x7f03017e, 0x7f03017f, 0x7f030180, 0x7f030181, 0x7f030182, 0x7f030183, 0x7f030184 };
    public static final int[] ATTRS_01010532_7F0303B0 = new int[] { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f03017c, 0x7f030185, 0x7f030186, 0x7f030187, 0x7f0303b0 };
    public static final int[] ATTRS_01010109_7F03018A = new int[] { 0x01010109, 0x01010200, 0x7f03018a };
    public static final int[] ATTRS_0101019D_01010513 = new int[] { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static final int[] ATTRS_010101A5_01010514 = new int[] { 0x010101a5, 0x01010514 };
    public static final int[] ATTRS_7F03002F_7F0303BA = new int[] { 0x7f03002f, 0x7f03006f, 0x7f0300ed, 0x7f030101, 0x7f030298, 0x7f0302d2, 0x7f0302d4, 0x7f0302d8, 0x7f0303ba };
    public static final int[] ATTRS_7F03029A_7F03029D = new int[] { 0x7f03029a, 0x7f03029c, 0x7f03029d };
    /**
     * Differs from ATTRS_0101031F_7F0303BF and ATTRS_0101031F_7F0303BE from position 1 on: it
     * holds 0x01010320 and 0x01010321 there, which those two go without.
     */
    public static final int[] ATTRS_0101031F_7F0303AB = new int[] { 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030103, 0x7f03018c, 0x7f030268, 0x7f03026a, 0x7f0303a9, 0x7f0303ab };
    /**
     * ATTRS_0101031F_7F0303BF and ATTRS_0101031F_7F0303BE each hold 20 ids and agree in their
     * first 16; the last four are 0x7f0303bc to 0x7f0303bf here and 0x7f0303bb to 0x7f0303be
     * there, so 0x7f0303bc is at position 16 here and 17 there.
     */
    public static final int[] ATTRS_0101031F_7F0303BF = new int[] { 0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030103, 0x7f03018c, 0x7f030268, 0x7f03026a, 0x7f0303a9, 0x7f0303ab, 0x7f0303bc, 0x7f0303bd, 0x7f0303be, 0x7f0303bf };
    public static final int[] ATTRS_7F030103_7F0303A9 = new int[] { 0x7f030103, 0x7f030124, 0x7f03018c, 0x7f0301d3, 0x7f03026a, 0x7f0302a8, 0x7f0302aa, 0x7f0302ab, 0x7f0302ac, 0x7f0302ad, 0x7f0302f9, 0x7f0303a9 };
    public static final int[] ATTRS_0101031F_7F0303BE = new int[] { 0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030103, 0x7f03018c, 0x7f030268, 0x7f03026a, 0x7f0303a9, 0x7f0303ab, 0x7f0303bb, 0x7f0303bc, 0x7f0303bd, 0x7f0303be };
    public static final int[] ATTRS_7F03018C_7F0303AF = new int[] { 0x7f03018c, 0x7f03026a, 0x7f03026b, 0x7f03026c, 0x7f030291, 0x7f030293, 0x7f030294, 0x7f0303ad, 0x7f0303ae, 0x7f0303af };
    /**
     * Opens with 0x010100c4 like the other ATTRS_010100C4_* arrays but follows it with 0x010100f4,
     * so positions beyond 0 differ from those arrays.
     */
    public static final int[] ATTRS_010100C4_7F03025E = new int[] { 0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 0x010103b6, 0x7f030050, 0x7f030051, 0x7f030052, 0x7f030086, 0x7f0300da, 0x7f0300db, 0x7f0301e4, 0x7f0301e5, 0x7f0301e6, 0x7f0301e7, 0x7f0301e8, 0x7f0301e9, 0x7f0301ea, 0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f0301f1, 0x7f0301f2, 0x7f0301f3, 0x7f0301f4, 0x7f0301f5, 0x7f0301f6, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb, 0x7f0301fc, 0x7f0301fd, 0x7f0301fe, 0x7f0301ff, 0x7f030200, 0x7f030201, 0x7f030202, 0x7f030204, 0x7f030205, 0x7f030206, 0x7f030207, 0x7f030208, 0x7f030209, 0x7f03020a, 0x7f03020b, 0x7f03020c, 0x7f03020d, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030253, 0x7f030257, 0x7f03025a, 0x7f03025e };
    public static final int[] ATTRS_010100AF_7F0302F0 = new int[] { 0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f03011b, 0x7f03011d, 0x7f030258, 0x7f0302f0 };
    public static final int[] ATTRS_010100B3_01010181 = new int[] { 0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
    public static final int[] ATTRS_7F0301B0_7F0301B4 = new int[] { 0x7f0301b0, 0x7f0301b4 };
    public static final int[] ATTRS_010102AC_010102AD = new int[] { 0x010102ac, 0x010102ad };
    public static final int[] ATTRS_7F030043_7F030046 = new int[] { 0x7f030043, 0x7f030044, 0x7f030045, 0x7f030046 };
    public static final int[] ATTRS_7F030233_7F030237 = new int[] { 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237 };
    /**
     * One-element array; its only id sits at position 0, named by ATTRS_01010220_INDEX_0.
     */
    public static final int[] ATTRS_01010220 = new int[] { 0x01010220 };
    /**
     * 21 ids read through ATTRS_010100D4_7F03031D_INDEX_*; positions 1 to 4 hold 0x010101b7 to
     * 0x010101ba, the same four ids that open ATTRS_010101B7_7F0301D2 at positions 0 to 3.
     */
    public static final int[] ATTRS_010100D4_7F03031D = new int[] { 0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f03004a, 0x7f03004b, 0x7f0300f5, 0x7f030135, 0x7f0301a4, 0x7f0301a6, 0x7f0301a7, 0x7f0301a8, 0x7f0301aa, 0x7f0301ab, 0x7f0302d1, 0x7f0302e7, 0x7f0302ea, 0x7f03031c, 0x7f03031d };
    public static final int[] ATTRS_7F03008B_7F0302F8 = new int[] { 0x7f03008b, 0x7f0302e5, 0x7f0302f8 };
    public static final int[] ATTRS_0101020D_7F0303CC = new int[] { 0x0101020d, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030110, 0x7f030285, 0x7f0302c7, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc };
    public static final int[] ATTRS_010101B7_7F0301D2 = new int[] { 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f0301bc, 0x7f0301c5, 0x7f0301c6, 0x7f0301cd, 0x7f0301ce, 0x7f0301d2 };
    /**
     * Twelve ids in ascending order, read through ATTRS_010101E5_7F03031D_INDEX_*, from 0x010101e5
     * at 0 to 0x7f03031d at 11.
     */
    public static final int[] ATTRS_010101E5_7F03031D = new int[] { 0x010101e5, 0x7f030081, 0x7f03008d, 0x7f03008f, 0x7f030090, 0x7f030091, 0x7f0302d1, 0x7f0302e7, 0x7f0302ea, 0x7f030315, 0x7f03031c, 0x7f03031d };
    /**
     * Equal in length and content to ATTRS_7F03007C_7F0303B3_COPY but a distinct object, so
     * writing to an element of one leaves the other unchanged.
     */
    public static final int[] ATTRS_7F03007C_7F0303B3 = new int[] { 0x7f03007c, 0x7f0303b3 };
    public static final int[] ATTRS_7F03007C_7F0303B3_COPY = new int[] { 0x7f03007c, 0x7f0303b3 };
    /**
     * Two ids; 0x7f0302e7 and 0x7f0302ea also appear together, in this order, in longer arrays
     * such as ATTRS_01010440_7F0302EA at positions 11 and 12.
     */
    public static final int[] ATTRS_7F0302E7_7F0302EA = new int[] { 0x7f0302e7, 0x7f0302ea };
    /**
     * Three ids, read with ATTRS_010104B6_7F03021F_INDEX_0 to _2.
     */
    public static final int[] ATTRS_010104B6_7F03021F = new int[] { 0x010104b6, 0x0101057f, 0x7f03021f };
    public static final int[] ATTRS_01010034_7F03021F = new int[] { 0x01010034, 0x0101057f, 0x7f03021f };
    public static final int[] ATTRS_7F0300AF_7F0301D4 = new int[] { 0x7f0300af, 0x7f0301d4 };
    public static final int[] ATTRS_7F030271 = new int[] { 0x7f030271 };
    public static final int[] ATTRS_0101000E_010101E0 = new int[] { 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
    /**
     * 23 ids, the first of which, 0x01010002, also opens ATTRS_01010002_0101014F.
     */
    public static final int[] ATTRS_01010002_7F03039B = new int[] { 0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f03000e, 0x7f030022, 0x7f030024, 0x7f03002e, 0x7f0300de, 0x7f0301aa, 0x7f0301ab, 0x7f030290, 0x7f0302ee, 0x7f03039b };
    public static final int[] ATTRS_010100AE_7F03031E = new int[] { 0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f0302bc, 0x7f03031e };
    public static final int[] ATTRS_7F03025F_7F030264 = new int[] { 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030262, 0x7f030263, 0x7f030264 };
    public static final int[] ATTRS_7F030031_7F0303A9 = new int[] { 0x7f030031, 0x7f030124, 0x7f030267, 0x7f030269, 0x7f0302a8, 0x7f0303a9 };
    public static final int[] ATTRS_7F030292_7F030295 = new int[] { 0x7f030292, 0x7f030295 };
    public static final int[] ATTRS_7F030035_7F0302F2 = new int[] { 0x7f030035, 0x7f030102, 0x7f0301dc, 0x7f030265, 0x7f030268, 0x7f0302f2 };
    public static final int[] ATTRS_7F030111_7F0301DD = new int[] { 0x7f030111, 0x7f0301dd };
    public static final int[] ATTRS_7F030349_7F03034B = new int[] { 0x7f030349, 0x7f03034a, 0x7f03034b };
    public static final int[] ATTRS_010100D4_7F0302EA = new int[] { 0x010100d4, 0x010100dd, 0x0101011f, 0x7f030135, 0x7f030192, 0x7f0301bb, 0x7f0301bd, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1, 0x7f0301c2, 0x7f0301c5, 0x7f0301c6, 0x7f0301c7, 0x7f0301c8, 0x7f0301c9, 0x7f0301ca, 0x7f0301cb, 0x7f0301cf, 0x7f0301d2, 0x7f030259, 0x7f0302e7, 0x7f0302ea };
    public static final int[] ATTRS_7F0300AC_7F030348 = new int[] { 0x7f0300ac, 0x7f030348 };
    public static final int[] ATTRS_7F03011F_7F03039E = new int[] { 0x7f03011f, 0x7f030122, 0x7f030123, 0x7f03021e, 0x7f03024f, 0x7f030256, 0x7f03026d, 0x7f030283, 0x7f030296, 0x7f03039c, 0x7f03039d, 0x7f03039e };
    public static final int[] ATTRS_01010176_7F030297 = new int[] { 0x01010176, 0x010102c9, 0x7f030297 };
    public static final int[] ATTRS_7F030312 = new int[] { 0x7f030312 };
    public static final int[] ATTRS_010100DC_7F0303B8 = new int[] { 0x010100dc, 0x0101031f, 0x7f030203, 0x7f030268, 0x7f0303b8 };
    public static final int[] ATTRS_7F03024A = new int[] { 0x7f03024a };
    public static final int[] ATTRS_7F03025C_7F0303B4 = new int[] { 0x7f03025c, 0x7f0303b4 };
    public static final int[] ATTRS_7F030299_7F03029F = new int[] { 0x7f030299, 0x7f03029f };
    public static final int[] ATTRS_010100C4_7F03030B = new int[] { 0x010100c4, 0x010100eb, 0x010100f1, 0x7f03015f, 0x7f030160, 0x7f030161, 0x7f030162, 0x7f030163, 0x7f0301de, 0x7f0302d0, 0x7f0302fe, 0x7f03030b };
    public static final int[] ATTRS_7F0301B8 = new int[] { 0x7f0301b8 };
    public static final int[] ATTRS_7F03005A = new int[] { 0x7f03005a };
    public static final int[] ATTRS_010100DA_7F0303B9 = new int[] { 0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0300b1, 0x7f0300d6, 0x7f030112, 0x7f03018f, 0x7f0301ac, 0x7f0301db, 0x7f0302c3, 0x7f0302c4, 0x7f0302dd, 0x7f0302de, 0x7f03031f, 0x7f030327, 0x7f0303b9 };
    public static final int[] ATTRS_7F0300F0_7F0300FA = new int[] { 0x7f0300f0, 0x7f0300f1, 0x7f0300f2, 0x7f0300f3, 0x7f0300f4, 0x7f0300f6, 0x7f0300f7, 0x7f0300f8, 0x7f0300f9, 0x7f0300fa };
    public static final int[] ATTRS_7F0300E5_7F03031D = new int[] { 0x7f0300e5, 0x7f0300e6, 0x7f0300e7, 0x7f0300e8, 0x7f0300e9, 0x7f0300ea, 0x7f0300eb, 0x7f0302e7, 0x7f0302ea, 0x7f03031c, 0x7f03031d };
    public static final int[] ATTRS_0101000E_7F0303A4 = new int[] { 0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f030190, 0x7f030191, 0x7f0301d7, 0x7f0301d8, 0x7f030379, 0x7f03037a, 0x7f03037b, 0x7f03037c, 0x7f03037d, 0x7f030381, 0x7f030382, 0x7f030383, 0x7f030387, 0x7f0303a0, 0x7f0303a1, 0x7f0303a2, 0x7f0303a4 };
    public static final int[] ATTRS_7F0302FB_7F0302FD = new int[] { 0x7f0302fb, 0x7f0302fc, 0x7f0302fd };
    public static final int[] ATTRS_0101011F_7F030250 = new int[] { 0x0101011f, 0x7f030023, 0x7f030033, 0x7f030047, 0x7f03004a, 0x7f03004b, 0x7f030135, 0x7f030250 };
    public static final int[] ATTRS_010100B2_7F0302B7 = new int[] { 0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0302b7 };
    public static final int[] ATTRS_010100D0_7F0300DC = new int[] { 0x010100d0, 0x7f0300dc };
    /**
     * Same six ids in the same order as ATTRS_0101011C_0101030D; any change to one array's
     * contents must be repeated in the other for them to stay equal.
     */
    public static final int[] ATTRS_0101011C_0101030D_COPY = new int[] { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    /**
     * 0x01010199 is the lone element here; it is position 1 in ATTRS_010100D0_01010199 and
     * position 0 in ATTRS_01010199_0101044B.
     */
    public static final int[] ATTRS_01010199 = new int[] { 0x01010199 };
    public static final int[] ATTRS_7F030113 = new int[] { 0x7f030113 };
    public static final int[] ATTRS_01010124_7F0303A7 = new int[] { 0x01010124, 0x01010125, 0x01010142, 0x7f0302f3, 0x7f030309, 0x7f030328, 0x7f030329, 0x7f03032b, 0x7f03037e, 0x7f03037f, 0x7f030380, 0x7f03039f, 0x7f0303a6, 0x7f0303a7 };
    public static final int[] ATTRS_7F0303B3 = new int[] { 0x7f0303b3 };
    public static final int[] ATTRS_01010002_0101014F = new int[] { 0x01010002, 0x010100f2, 0x0101014f };
    /**
     * 26 ascending ids read through the ATTRS_7F03032C_7F030346_INDEX_* constants; 0x7f030343 is
     * skipped between positions 22 and 23.
     */
    public static final int[] ATTRS_7F03032C_7F030346 = new int[] { 0x7f03032c, 0x7f03032d, 0x7f03032e, 0x7f03032f, 0x7f030330, 0x7f030331, 0x7f030332, 0x7f030333, 0x7f030334, 0x7f030335, 0x7f030336, 0x7f030337, 0x7f030338, 0x7f030339, 0x7f03033a, 0x7f03033b, 0x7f03033c, 0x7f03033d, 0x7f03033e, 0x7f03033f, 0x7f030340, 0x7f030341, 0x7f030342, 0x7f030344, 0x7f030345, 0x7f030346 };
    /**
     * 16 ids, positions 0 to 15 for the ATTRS_01010095_7F030374_INDEX_* constants; its last four,
     * 0x7f03017d, 0x7f030186, 0x7f03034c and 0x7f030374, also occur in ATTRS_01010034_7F030374.
     */
    public static final int[] ATTRS_01010095_7F030374 = new int[] { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f03017d, 0x7f030186, 0x7f03034c, 0x7f030374 };
    public static final int[] ATTRS_7F030372 = new int[] { 0x7f030372 };
    /**
     * 63 ids, positions 0 to 62 for the ATTRS_0101000E_7F030326_INDEX_* constants. Some runs are
     * consecutive, such as 0x7f030064 to 0x7f03006e at positions 3 to 13, so inside a run a
     * position equals the run's first position plus the id difference, but not across runs.
     */
    public static final int[] ATTRS_0101000E_7F030326 = new int[] { 0x0101000e, 0x0101009a, 0x01010150, 0x7f030064, 0x7f030065, 0x7f030066, 0x7f030067, 0x7f030068, 0x7f030069, 0x7f03006a, 0x7f03006b, 0x7f03006c, 0x7f03006d, 0x7f03006e, 0x7f0300fb, 0x7f0300fc, 0x7f0300fd, 0x7f0300fe, 0x7f0300ff, 0x7f030100, 0x7f03013c, 0x7f03013d, 0x7f03013e, 0x7f03013f, 0x7f030140, 0x7f030141, 0x7f030145, 0x7f030146, 0x7f030147, 0x7f030148, 0x7f030149, 0x7f03014a, 0x7f03014b, 0x7f03014e, 0x7f030194, 0x7f030195, 0x7f030196, 0x7f030197, 0x7f03019c, 0x7f03019d, 0x7f03019e, 0x7f03019f, 0x7f0302a3, 0x7f0302a4, 0x7f0302a5, 0x7f0302a6, 0x7f0302a7, 0x7f0302b1, 0x7f0302b2, 0x7f0302b3, 0x7f0302b9, 0x7f0302ba, 0x7f0302bb, 0x7f0302e7, 0x7f0302ea, 0x7f03030d, 0x7f03030e, 0x7f03030f, 0x7f030310, 0x7f030311, 0x7f030324, 0x7f030325, 0x7f030326 };
    public static final int[] ATTRS_01010034_7F030143 = new int[] { 0x01010034, 0x7f030142, 0x7f030143 };
    /**
     * 30 ids; it holds 0x7f0300df to 0x7f0300e4 at positions 5 to 10, the same six ids that sit at
     * 3 to 8 in ATTRS_7F030041_7F030394_LONG.
     */
    public static final int[] ATTRS_010100AF_7F030393 = new int[] { 0x010100af, 0x01010140, 0x7f030076, 0x7f0300b9, 0x7f0300ba, 0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2, 0x7f0300e3, 0x7f0300e4, 0x7f030231, 0x7f030232, 0x7f030251, 0x7f030259, 0x7f03026f, 0x7f030270, 0x7f0302b7, 0x7f030320, 0x7f030321, 0x7f030322, 0x7f03038a, 0x7f03038c, 0x7f03038d, 0x7f03038e, 0x7f03038f, 0x7f030390, 0x7f030391, 0x7f030392, 0x7f030393 };
    public static final int[] ATTRS_01010034_7F03004A = new int[] { 0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f03004a };
    public static final int[] ATTRS_01010320_01010440 = new int[] { 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440 };
    public static final int[] ATTRS_010100D0_7F0303AA = new int[] { 0x010100d0, 0x7f030040, 0x7f0300d8, 0x7f0300d9, 0x7f030131, 0x7f0301dd, 0x7f030266, 0x7f0302a8, 0x7f03030c, 0x7f0303a8, 0x7f0303aa };
    public static final int[] ATTRS_7F0300DC_7F0302CF = new int[] { 0x7f0300dc, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf };
    /**
     * Five ids; its second, 0x010100da, is the first id of ATTRS_010100DA_7F0303B9.
     */
    public static final int[] ATTRS_01010000_7F030376 = new int[] { 0x01010000, 0x010100da, 0x7f03029b, 0x7f03029e, 0x7f030376 };
    public static final int[] ATTRS_010100D4_7F03004B = new int[] { 0x010100d4, 0x7f03004a, 0x7f03004b };
    /**
     * One-element array holding 0x010100c4, the id that opens each ATTRS_010100C4_* array.
     */
    public static final int[] ATTRS_010100C4 = new int[] { 0x010100c4 };
    /**
     * Three ids: 0x010100d0, 0x010100f2, 0x010100f3. 0x010100f2 also sits at position 1 in
     * ATTRS_01010002_0101014F and at position 0 in ATTRS_010100F2_7F0302F6.
     */
    public static final int[] ATTRS_010100D0_010100F3 = new int[] { 0x010100d0, 0x010100f2, 0x010100f3 };
}
