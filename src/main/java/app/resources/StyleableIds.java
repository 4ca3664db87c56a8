/*
 * Holds two kinds of public constants: int arrays, each listing attribute IDs in strictly
 * ascending order with no repeats, and int fields that each give the position of one ID inside one
 * of those arrays. A field named prefix_N holds the index at which N sits in the array named
 * prefix, so code that indexes that array can use the field instead of a bare number. The class
 * keeps no state and has no methods. The arrays and the index fields must be edited together,
 * because inserting or removing an ID in an array moves every later ID to a new index.
 */
package app.resources;

/**
 * Styleable attribute IDs for various Android components.
 */
public final class StyleableIds {

    // Positions of attributes within the arrays below, named array_attributeId
    public static final int extendedAttrs_16843002 = 8;
    /**
     * Traced example: in extendedAttrs the IDs 2130903524 through 2130903554 sit at indices 53
     * through 83, so 2130903554 lands at 83. The field just above works the same way: 16843002 is
     * the ninth entry, so its index is 8. Each field is a constant initialized from a literal, so
     * Java copies its value into any class that reads it. A changed value only reaches those
     * classes when they are recompiled.
     */
    public static final int extendedAttrs_2130903554 = 83;
    /**
     * The toolbarAttrs fields are spread among those of other arrays. Declaration order here has
     * no effect; only the number each field holds matters. Here 2130903406 is the 27th entry of
     * toolbarAttrs, index 26.
     */
    public static final int toolbarAttrs_2130903406 = 26;
    public static final int toolbarAttrs_2130903562 = 78;
    /**
     * materialAttrs shares its leading IDs with extendedAttrs but omits some of them, so the same
     * ID can sit at a different index in each. For example, 16842996 is at 1 here but at 3 in
     * extendedAttrs. Always take the field whose prefix names the array being indexed.
     */
    public static final int materialAttrs_16842996 = 1;
    public static final int materialAttrs_2130903573 = 62;
    /**
     * rangeAttrs has 11 entries, and every position from 0 to 10 has a named field. 16843840 is
     * the last entry, so its index is 10.
     */
    public static final int rangeAttrs_16843840 = 10;
    public static final int extendedAttrs_16843551 = 13;
    public static final int extendedAttrs_2130903555 = 84;
    public static final int toolbarAttrs_2130903407 = 27;
    public static final int toolbarAttrs_2130903563 = 79;
    public static final int materialAttrs_16842997 = 2;
    public static final int materialAttrs_2130903574 = 63;
    public static final int extendedAttrs_16843552 = 14;
    public static final int extendedAttrs_2130903556 = 85;
    public static final int toolbarAttrs_2130903408 = 28;
    public static final int toolbarAttrs_2130903564 = 80;
    public static final int materialAttrs_16842999 = 3;
    public static final int extendedAttrs_16843553 = 15;
    public static final int extendedAttrs_2130903557 = 86;
    public static final int toolbarAttrs_2130903409 = 29;
    public static final int toolbarAttrs_2130903565 = 81;
    public static final int materialAttrs_16843000 = 4;
    /**
     * progressBarAttrs has five entries, and each index from 0 to 4 has a field. This one marks
     * the first ID, 2130903260, which is also entry 1 of pagerAttrs.
     */
    public static final int progressBarAttrs_2130903260 = 0;
    public static final int extendedAttrs_16843554 = 16;
    public static final int extendedAttrs_2130903558 = 87;
    public static final int toolbarAttrs_2130903410 = 30;
    public static final int toolbarAttrs_2130903567 = 82;
    public static final int materialAttrs_16843001 = 5;
    public static final int progressBarAttrs_2130903756 = 1;
    public static final int extendedAttrs_16843555 = 17;
    public static final int extendedAttrs_2130903559 = 88;
    public static final int toolbarAttrs_2130903411 = 31;
    public static final int toolbarAttrs_2130903568 = 83;
    public static final int materialAttrs_16843002 = 6;
    public static final int progressBarAttrs_2130903757 = 2;
    public static final int extendedAttrs_16843556 = 18;
    public static final int extendedAttrs_2130903560 = 89;
    public static final int toolbarAttrs_2130903412 = 32;
    public static final int toolbarAttrs_2130903569 = 84;
    public static final int materialAttrs_16843701 = 7;
    public static final int progressBarAttrs_2130903758 = 3;
    public static final int extendedAttrs_16843557 = 19;
    public static final int extendedAttrs_2130903561 = 90;
    public static final int toolbarAttrs_2130903413 = 33;
    public static final int toolbarAttrs_2130903570 = 85;
    public static final int materialAttrs_16843702 = 8;
    public static final int progressBarAttrs_2130903759 = 4;
    public static final int extendedAttrs_16843558 = 20;
    public static final int extendedAttrs_2130903562 = 91;
    public static final int toolbarAttrs_2130903415 = 34;
    public static final int toolbarAttrs_2130903571 = 86;
    public static final int materialAttrs_2130903120 = 9;
    public static final int extendedAttrs_16843559 = 21;
    public static final int extendedAttrs_2130903563 = 92;
    public static final int toolbarAttrs_2130903416 = 35;
    public static final int toolbarAttrs_2130903572 = 87;
    public static final int materialAttrs_2130903121 = 10;
    public static final int extendedAttrs_16843560 = 22;
    public static final int extendedAttrs_2130903564 = 93;
    public static final int toolbarAttrs_2130903417 = 36;
    public static final int toolbarAttrs_2130903573 = 88;
    public static final int materialAttrs_2130903122 = 11;
    /**
     * drawerAttrs has six entries, and each has a field, indices 0 to 5. The same six IDs also
     * appear in extendedAttrs and recyclerAttrs at other positions, such as 2130903089 at index 27
     * in extendedAttrs.
     */
    public static final int drawerAttrs_2130903089 = 0;
    public static final int extendedAttrs_16843701 = 23;
    public static final int extendedAttrs_2130903565 = 94;
    public static final int toolbarAttrs_2130903418 = 37;
    public static final int toolbarAttrs_2130903574 = 89;
    public static final int materialAttrs_2130903174 = 12;
    public static final int drawerAttrs_2130903332 = 1;
    public static final int extendedAttrs_16843702 = 24;
    public static final int extendedAttrs_2130903567 = 95;
    public static final int toolbarAttrs_2130903419 = 38;
    /**
     * 2130903577 is the last of the 91 entries in toolbarAttrs, so 90 is the highest index any
     * toolbarAttrs field may hold. Adding an ID after it would need a new field at 91 and leaves
     * the other indices unchanged.
     */
    public static final int toolbarAttrs_2130903577 = 90;
    public static final int materialAttrs_2130903258 = 13;
    public static final int drawerAttrs_2130903655 = 2;
    public static final int extendedAttrs_16843770 = 25;
    public static final int extendedAttrs_2130903568 = 96;
    public static final int toolbarAttrs_2130903516 = 39;
    /**
     * materialAttrs has no fields for indices 14 to 16 (2130903259, 2130903524, 2130903525). Its
     * field numbering therefore jumps from 13 to 17 here, even though those three IDs are still in
     * the array.
     */
    public static final int materialAttrs_2130903526 = 17;
    public static final int drawerAttrs_2130903657 = 3;
    public static final int extendedAttrs_16843840 = 26;
    public static final int extendedAttrs_2130903569 = 97;
    public static final int toolbarAttrs_2130903524 = 40;
    /**
     * Both entries of sliderAttrs have a field: 2130903261 at 0 and 2130903732 at 1.
     */
    public static final int sliderAttrs_2130903261 = 0;
    public static final int materialAttrs_2130903527 = 18;
    public static final int drawerAttrs_2130903720 = 4;
    public static final int extendedAttrs_2130903089 = 27;
    public static final int extendedAttrs_2130903570 = 98;
    public static final int toolbarAttrs_2130903525 = 41;
    public static final int sliderAttrs_2130903732 = 1;
    public static final int materialAttrs_2130903528 = 19;
    public static final int drawerAttrs_2130903977 = 5;
    public static final int extendedAttrs_2130903120 = 28;
    public static final int extendedAttrs_2130903571 = 99;
    public static final int toolbarAttrs_2130903526 = 42;
    public static final int materialAttrs_2130903529 = 20;
    public static final int extendedAttrs_2130903121 = 29;
    public static final int extendedAttrs_2130903572 = 100;
    public static final int toolbarAttrs_2130903527 = 43;
    /**
     * recyclerAttrs carries two extra IDs, 16843189 and 16843190, at indices 13 and 14, ahead of
     * 16843551. That is why 16843551 is at 15 here but at 13 in extendedAttrs. Only indices 15 to
     * 24, 27 and 28 of recyclerAttrs have fields.
     */
    public static final int recyclerAttrs_16843551 = 15;
    public static final int materialAttrs_2130903530 = 21;
    public static final int extendedAttrs_2130903122 = 30;
    public static final int extendedAttrs_2130903573 = 101;
    public static final int toolbarAttrs_2130903528 = 44;
    public static final int recyclerAttrs_16843552 = 16;
    public static final int materialAttrs_2130903531 = 22;
    public static final int extendedAttrs_2130903174 = 31;
    public static final int extendedAttrs_2130903574 = 102;
    public static final int toolbarAttrs_2130903529 = 45;
    public static final int recyclerAttrs_16843553 = 17;
    public static final int materialAttrs_2130903532 = 23;
    public static final int extendedAttrs_2130903258 = 32;
    public static final int extendedAttrs_2130903656 = 103;
    public static final int toolbarAttrs_2130903530 = 46;
    public static final int recyclerAttrs_16843554 = 18;
    public static final int materialAttrs_2130903533 = 24;
    /**
     * Index 33 of extendedAttrs, holding 2130903259, has no field, so the next named position
     * after 32 is 34.
     */
    public static final int extendedAttrs_2130903332 = 34;
    public static final int extendedAttrs_2130903657 = 104;
    public static final int toolbarAttrs_2130903531 = 47;
    public static final int recyclerAttrs_16843555 = 19;
    public static final int materialAttrs_2130903534 = 25;
    /**
     * extendedAttrs has no fields for indices 35 to 52 (2130903401 through 2130903419), so the
     * numbering resumes at 53 with 2130903524.
     */
    public static final int extendedAttrs_2130903524 = 53;
    public static final int extendedAttrs_2130903720 = 105;
    public static final int toolbarAttrs_2130903532 = 48;
    public static final int recyclerAttrs_16843556 = 20;
    public static final int materialAttrs_2130903535 = 26;
    public static final int extendedAttrs_2130903525 = 54;
    /**
     * Index 106 of extendedAttrs, holding 2130903727, has no field. Positions 107 to 109 cover the
     * last three IDs of the 110-entry array.
     */
    public static final int extendedAttrs_2130903977 = 107;
    public static final int toolbarAttrs_2130903533 = 49;
    public static final int recyclerAttrs_16843557 = 21;
    public static final int materialAttrs_2130903536 = 27;
    public static final int extendedAttrs_2130903526 = 55;
    public static final int extendedAttrs_2130903979 = 108;
    public static final int toolbarAttrs_2130903534 = 50;
    public static final int recyclerAttrs_16843558 = 22;
    public static final int materialAttrs_2130903537 = 28;
    public static final int extendedAttrs_2130903527 = 56;
    public static final int extendedAttrs_2130903992 = 109;
    public static final int toolbarAttrs_2130903535 = 51;
    public static final int recyclerAttrs_16843559 = 23;
    public static final int materialAttrs_2130903538 = 29;
    /**
     * bannerAttrs has five entries. Indices 0, 1, 3 and 4 have fields, but index 2, holding
     * 2130903555, has none.
     */
    public static final int bannerAttrs_16842972 = 0;
    public static final int extendedAttrs_2130903528 = 57;
    public static final int toolbarAttrs_2130903536 = 52;
    public static final int recyclerAttrs_16843560 = 24;
    public static final int materialAttrs_2130903539 = 30;
    public static final int bannerAttrs_16843551 = 1;
    public static final int extendedAttrs_2130903529 = 58;
    /**
     * Index 0 of toolbarAttrs is its smallest ID, as in every array here, because each array is
     * sorted ascending.
     */
    public static final int toolbarAttrs_16842948 = 0;
    public static final int toolbarAttrs_2130903537 = 53;
    public static final int recyclerAttrs_16843770 = 27;
    /**
     * materialAttrs has no fields for indices 31 to 33 (2130903540 to 2130903542), so the named
     * indices jump from 30 to 34.
     */
    public static final int materialAttrs_2130903543 = 34;
    public static final int bannerAttrs_2130903656 = 3;
    public static final int extendedAttrs_2130903530 = 59;
    public static final int toolbarAttrs_16842965 = 1;
    public static final int toolbarAttrs_2130903538 = 54;
    public static final int recyclerAttrs_16843840 = 28;
    public static final int materialAttrs_2130903544 = 35;
    public static final int bannerAttrs_2130903992 = 4;
    public static final int extendedAttrs_2130903531 = 60;
    public static final int toolbarAttrs_16842966 = 2;
    public static final int toolbarAttrs_2130903539 = 55;
    public static final int materialAttrs_2130903545 = 36;
    public static final int extendedAttrs_2130903532 = 61;
    public static final int toolbarAttrs_16842967 = 3;
    public static final int toolbarAttrs_2130903540 = 56;
    /**
     * spinnerAttrs has nine entries and a field for each index from 0 to 8. The IDs skip
     * 2130903306, so 2130903307 is at 7 rather than one past 2130903305's index of 6.
     */
    public static final int spinnerAttrs_2130903097 = 0;
    public static final int materialAttrs_2130903546 = 37;
    public static final int extendedAttrs_2130903533 = 62;
    public static final int toolbarAttrs_16842968 = 4;
    public static final int toolbarAttrs_2130903541 = 57;
    public static final int spinnerAttrs_2130903300 = 1;
    public static final int materialAttrs_2130903547 = 38;
    public static final int extendedAttrs_2130903534 = 63;
    public static final int toolbarAttrs_16842969 = 5;
    public static final int toolbarAttrs_2130903542 = 58;
    public static final int spinnerAttrs_2130903301 = 2;
    public static final int materialAttrs_2130903548 = 39;
    public static final int extendedAttrs_2130903535 = 64;
    public static final int toolbarAttrs_16842972 = 6;
    public static final int toolbarAttrs_2130903543 = 59;
    public static final int spinnerAttrs_2130903302 = 3;
    public static final int materialAttrs_2130903549 = 40;
    /**
     * pagerAttrs has two entries, both with fields. Its first ID, 16842960, also appears at index
     * 1 of extendedAttrs and recyclerAttrs.
     */
    public static final int pagerAttrs_16842960 = 0;
    public static final int extendedAttrs_2130903536 = 65;
    public static final int toolbarAttrs_16843039 = 7;
    public static final int toolbarAttrs_2130903544 = 60;
    public static final int spinnerAttrs_2130903303 = 4;
    public static final int materialAttrs_2130903550 = 41;
    public static final int pagerAttrs_2130903260 = 1;
    public static final int extendedAttrs_2130903537 = 66;
    public static final int toolbarAttrs_16843040 = 8;
    public static final int toolbarAttrs_2130903545 = 61;
    public static final int spinnerAttrs_2130903304 = 5;
    public static final int materialAttrs_2130903551 = 42;
    public static final int extendedAttrs_2130903538 = 67;
    public static final int toolbarAttrs_16843071 = 9;
    public static final int toolbarAttrs_2130903546 = 62;
    public static final int spinnerAttrs_2130903305 = 6;
    public static final int materialAttrs_2130903552 = 43;
    public static final int extendedAttrs_2130903539 = 68;
    public static final int toolbarAttrs_16843072 = 10;
    public static final int toolbarAttrs_2130903547 = 63;
    public static final int spinnerAttrs_2130903307 = 7;
    public static final int materialAttrs_2130903553 = 44;
    public static final int extendedAttrs_2130903540 = 69;
    public static final int toolbarAttrs_16843699 = 11;
    public static final int toolbarAttrs_2130903548 = 64;
    public static final int spinnerAttrs_2130903308 = 8;
    public static final int materialAttrs_2130903554 = 45;
    public static final int extendedAttrs_2130903541 = 70;
    public static final int toolbarAttrs_16843700 = 12;
    public static final int toolbarAttrs_2130903549 = 65;
    public static final int materialAttrs_2130903556 = 46;
    public static final int extendedAttrs_2130903542 = 71;
    public static final int toolbarAttrs_16843840 = 13;
    public static final int toolbarAttrs_2130903550 = 66;
    public static final int materialAttrs_2130903557 = 47;
    public static final int extendedAttrs_2130903543 = 72;
    public static final int toolbarAttrs_2130903120 = 14;
    public static final int toolbarAttrs_2130903551 = 67;
    public static final int materialAttrs_2130903558 = 48;
    public static final int extendedAttrs_2130903544 = 73;
    public static final int toolbarAttrs_2130903121 = 15;
    public static final int toolbarAttrs_2130903552 = 68;
    public static final int materialAttrs_2130903559 = 49;
    /**
     * rangeAttrs begins at 16843552, so that ID is at 0 here but at 14 in extendedAttrs and 16 in
     * recyclerAttrs. This is another case where one ID has a different index in each array.
     */
    public static final int rangeAttrs_16843552 = 0;
    public static final int extendedAttrs_2130903545 = 74;
    public static final int toolbarAttrs_2130903122 = 16;
    public static final int toolbarAttrs_2130903553 = 69;
    public static final int materialAttrs_2130903560 = 50;
    public static final int rangeAttrs_16843553 = 1;
    /**
     * Index 0 of extendedAttrs is 16842948, which is also index 0 of toolbarAttrs, recyclerAttrs
     * and materialAttrs. These arrays all start with the same ID but diverge from the second entry
     * onward.
     */
    public static final int extendedAttrs_16842948 = 0;
    public static final int extendedAttrs_2130903546 = 75;
    public static final int toolbarAttrs_2130903255 = 18;
    public static final int toolbarAttrs_2130903554 = 70;
    public static final int materialAttrs_2130903561 = 51;
    public static final int rangeAttrs_16843554 = 2;
    public static final int extendedAttrs_16842960 = 1;
    public static final int extendedAttrs_2130903547 = 76;
    public static final int toolbarAttrs_2130903258 = 19;
    public static final int toolbarAttrs_2130903555 = 71;
    /**
     * materialAttrs has no fields for indices 52 to 54 (2130903562 to 2130903564). Also,
     * 2130903555 is absent from this array, which moves every later ID down one place relative to
     * extendedAttrs.
     */
    public static final int materialAttrs_2130903565 = 55;
    public static final int rangeAttrs_16843555 = 3;
    public static final int extendedAttrs_16842972 = 2;
    public static final int extendedAttrs_2130903548 = 77;
    public static final int toolbarAttrs_2130903259 = 20;
    public static final int toolbarAttrs_2130903556 = 72;
    public static final int materialAttrs_2130903567 = 56;
    public static final int rangeAttrs_16843556 = 4;
    public static final int extendedAttrs_16842996 = 3;
    public static final int extendedAttrs_2130903549 = 78;
    public static final int toolbarAttrs_2130903401 = 21;
    public static final int toolbarAttrs_2130903557 = 73;
    public static final int materialAttrs_2130903568 = 57;
    public static final int rangeAttrs_16843557 = 5;
    public static final int extendedAttrs_16842997 = 4;
    public static final int extendedAttrs_2130903550 = 79;
    public static final int toolbarAttrs_2130903402 = 22;
    public static final int toolbarAttrs_2130903558 = 74;
    public static final int materialAttrs_2130903569 = 58;
    public static final int rangeAttrs_16843558 = 6;
    public static final int extendedAttrs_16842999 = 5;
    public static final int extendedAttrs_2130903551 = 80;
    public static final int toolbarAttrs_2130903403 = 23;
    public static final int toolbarAttrs_2130903559 = 75;
    public static final int materialAttrs_2130903570 = 59;
    public static final int rangeAttrs_16843559 = 7;
    public static final int extendedAttrs_16843000 = 6;
    public static final int extendedAttrs_2130903552 = 81;
    public static final int toolbarAttrs_2130903404 = 24;
    public static final int toolbarAttrs_2130903560 = 76;
    public static final int materialAttrs_2130903571 = 60;
    public static final int rangeAttrs_16843560 = 8;
    public static final int extendedAttrs_16843001 = 7;
    public static final int extendedAttrs_2130903553 = 82;
    public static final int toolbarAttrs_2130903405 = 25;
    public static final int toolbarAttrs_2130903561 = 77;
    /**
     * The highest materialAttrs field is 63. The array's last four IDs, 2130903635 to 2130903646
     * at indices 64 to 67, have no fields.
     */
    public static final int materialAttrs_16842948 = 0;
    public static final int materialAttrs_2130903572 = 61;
    public static final int rangeAttrs_16843770 = 9;

    // Common styleable attributes
    public static final int[] commonAttrs = {
        2130903105, 2130903112, 2130903113, 2130903263, 2130903264,
        2130903265, 2130903266, 2130903267, 2130903268, 2130903306,
        2130903322, 2130903323, 2130903349, 2130903443, 2130903450,
        2130903456, 2130903457, 2130903460, 2130903473, 2130903491,
        2130903601, 2130903666, 2130903735, 2130903743, 2130903744,
        2130903840, 2130903843, 2130903946, 2130903956
    };

    /**
     * Single-entry array; its ID, 16842931, is also index 0 of bottomSheetAttrs.
     */
    public static final int[] androidNameAttr = {
        16842931
    };

    /**
     * Single-entry array; its ID, 16843071, also sits at index 9 of toolbarAttrs and index 11 of
     * extendedAttrs and recyclerAttrs.
     */
    public static final int[] androidDrawableAttr = {
        16843071
    };

    /**
     * Five of these six IDs (all but 2130903224) also appear in commonAttrs, in the same relative
     * order.
     */
    public static final int[] buttonAttrs = {
        2130903105, 2130903112, 2130903224, 2130903443, 2130903843,
        2130903956
    };

    public static final int[] checkableAttrs = {
        2130903372, 2130903479
    };

    /**
     * Eight IDs: one from the smaller range, then seven larger ones in ascending order.
     */
    public static final int[] colorAttrs = {
        16842994, 2130903159, 2130903160, 2130903590, 2130903591,
        2130903662, 2130903796, 2130903798
    };

    /**
     * Holds the same six IDs in the same order as buttonBarAttrs, so any index valid for one array
     * selects the same ID in the other.
     */
    public static final int[] dimensionAttrs = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * 16843161, the second entry here, is also index 0 of gradientAttrs and the only entry of
     * surfaceAttrs.
     */
    public static final int[] fontAttrs = {
        16842960, 16843161
    };

    public static final int[] gradientAttrs = {
        16843161, 16843849, 16843850, 16843851
    };

    public static final int[] layoutAttrs = {
        16843033, 2130903818, 2130903944, 2130903945
    };

    public static final int[] marginAttrs = {
        16843074, 2130903940, 2130903941, 2130903942
    };

    /**
     * Seven IDs. The first, 16842804, is also index 0 of textAppearanceAttrs.
     */
    public static final int[] paddingAttrs = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 22 IDs, indices 0 to 21. Its last four, 2130903421, 2130903430, 2130903884 and 2130903924,
     * close animationAttrs in the same order.
     */
    public static final int[] textAppearanceAttrs = {
        16842804, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103,
        2130903333, 2130903334, 2130903335, 2130903336, 2130903338, 2130903339,
        2130903340, 2130903341, 2130903355, 2130903399, 2130903421, 2130903430,
        2130903514, 2130903583, 2130903884, 2130903924
    };

    /**
     * The longest array here, with 127 IDs (indices 0 to 126). No index fields refer to it, so
     * positions must be counted from the list itself.
     */
    public static final int[] themeAttrs = {
        16842839, 16842926, 2130903040, 2130903042, 2130903043, 2130903044,
        2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050,
        2130903051, 2130903052, 2130903053, 2130903055, 2130903056, 2130903057,
        2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
        2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069,
        2130903070, 2130903071, 2130903072, 2130903073, 2130903078, 2130903080,
        2130903081, 2130903082, 2130903083, 2130903098, 2130903135, 2130903152,
        2130903153, 2130903154, 2130903155, 2130903156, 2130903162, 2130903163,
        2130903178, 2130903187, 2130903232, 2130903233, 2130903234, 2130903235,
        2130903236, 2130903237, 2130903238, 2130903245, 2130903246, 2130903253,
        2130903278, 2130903319, 2130903320, 2130903321, 2130903324, 2130903326,
        2130903343, 2130903344, 2130903346, 2130903347, 2130903348, 2130903456,
        2130903471, 2130903586, 2130903587, 2130903588, 2130903589, 2130903592,
        2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598,
        2130903599, 2130903600, 2130903712, 2130903713, 2130903714, 2130903734,
        2130903736, 2130903750, 2130903752, 2130903753, 2130903754, 2130903775,
        2130903778, 2130903779, 2130903780, 2130903808, 2130903809, 2130903850,
        2130903895, 2130903897, 2130903898, 2130903899, 2130903901, 2130903902,
        2130903903, 2130903904, 2130903919, 2130903920, 2130903958, 2130903959,
        2130903960, 2130903961, 2130903991, 2130904000, 2130904001, 2130904002,
        2130904003, 2130904004, 2130904005, 2130904006, 2130904007, 2130904008,
        2130904009
    };

    public static final int[] viewAttrs = {
        2130903084
    };

    /**
     * Five IDs. The first, 16843173, is also index 0 of dialogAttrs.
     */
    public static final int[] windowAttrs = {
        16843173, 16843551, 16844359, 2130903085, 2130903510
    };

    public static final int[] progressAttrs = {
        16843015, 2130903157, 2130903164, 2130903165
    };

    /**
     * 110 IDs, indices 0 to 109. Every extendedAttrs_ field above points into this list. Keeping
     * it sorted and free of repeats is what makes each field's index unique.
     */
    public static final int[] extendedAttrs = {
    	    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
    	    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
    	    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
    	    16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903089,
    	    2130903120, 2130903121, 2130903122, 2130903174, 2130903258, 2130903259,
    	    2130903332, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405,
    	    2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411,
    	    2130903412, 2130903413, 2130903415, 2130903416, 2130903417, 2130903418,
    	    2130903419, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528,
    	    2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534,
    	    2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
    	    2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
    	    2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552,
    	    2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558,
    	    2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564,
    	    2130903565, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571,
    	    2130903572, 2130903573, 2130903574, 2130903656, 2130903657, 2130903720,
    	    2130903727, 2130903977, 2130903979, 2130903992
    	};

    /**
     * 91 IDs, indices 0 to 90. Every index except 17 (2130903174) has a toolbarAttrs_ field above.
     */
    public static final int[] toolbarAttrs = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
        16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840,
        2130903120, 2130903121, 2130903122, 2130903174, 2130903255, 2130903258,
        2130903259, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405,
        2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411,
        2130903412, 2130903413, 2130903415, 2130903416, 2130903417, 2130903418,
        2130903419, 2130903516, 2130903524, 2130903525, 2130903526, 2130903527,
        2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533,
        2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539,
        2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545,
        2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
        2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557,
        2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
        2130903564, 2130903565, 2130903567, 2130903568, 2130903569, 2130903570,
        2130903571, 2130903572, 2130903573, 2130903574, 2130903577
    };

    /**
     * Two IDs, both named by sliderAttrs_ fields.
     */
    public static final int[] sliderAttrs = {
        2130903261, 2130903732
    };

    /**
     * 112 IDs, indices 0 to 111. It matches extendedAttrs apart from 16843189, 16843190 and
     * 2130903318 being added and 2130903992 being absent, so indices for shared IDs differ between
     * the two.
     */
    public static final int[] recyclerAttrs = {
    	    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
    	    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189,
    	    16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    	    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
    	    16843840, 2130903089, 2130903120, 2130903121, 2130903122, 2130903174,
    	    2130903258, 2130903259, 2130903318, 2130903332, 2130903401, 2130903402,
    	    2130903403, 2130903404, 2130903405, 2130903406, 2130903407, 2130903408,
    	    2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903415,
    	    2130903416, 2130903417, 2130903418, 2130903419, 2130903524, 2130903525,
    	    2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531,
    	    2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537,
    	    2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543,
    	    2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549,
    	    2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555,
    	    2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561,
    	    2130903562, 2130903563, 2130903564, 2130903565, 2130903567, 2130903568,
    	    2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574,
    	    2130903656, 2130903657, 2130903720, 2130903727, 2130903977, 2130903979
    	};
    /**
     * Nine IDs, each named by a spinnerAttrs_ field.
     */
    public static final int[] spinnerAttrs = {
        2130903097, 2130903300, 2130903301, 2130903302, 2130903303,
        2130903304, 2130903305, 2130903307, 2130903308
    };

    public static final int[] switchAttrs = {
        2130903095, 2130903096, 2130903119, 2130903231, 2130903337,
        2130903437, 2130903807, 2130903928
    };

    public static final int[] tabLayoutAttrs = {
        2130903422, 2130903423, 2130903424, 2130903425, 2130903426,
        2130903427, 2130903428
    };

    /**
     * Ten IDs. Five from the smaller range come first, then five larger ones, continuing the
     * ascending order across the whole array.
     */
    public static final int[] chipAttrs = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903420,
        2130903429, 2130903430, 2130903431, 2130903984
    };

    /**
     * Twelve IDs, all from the smaller range, sorted ascending.
     */
    public static final int[] cardAttrs = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] dialogAttrs = {
        16843173, 16844052
    };

    public static final int[] searchViewAttrs = {
        2130903087, 2130903151, 2130903277, 2130903297, 2130903704,
        2130903762, 2130903764, 2130903768, 2130903994
    };

    /**
     * 18 IDs. Compared with textInputAttrs it also holds 16843552 and 16843553 and lacks the four
     * trailing IDs from 2130903996 on.
     */
    public static final int[] imageViewAttrs = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
        2130903299, 2130903436, 2130903656, 2130903658, 2130903977,
        2130903979
    };

    /**
     * 20 IDs. Its first 16 match those of autoCompleteAttrs, but it ends with 2130903999 where
     * that array starts its last four with 2130903995.
     */
    public static final int[] textInputAttrs = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130903299, 2130903436,
        2130903656, 2130903658, 2130903977, 2130903979, 2130903996,
        2130903997, 2130903998, 2130903999
    };

    public static final int[] seekBarAttrs = {
        2130903299, 2130903332, 2130903436, 2130903507, 2130903658,
        2130903720, 2130903722, 2130903723, 2130903724, 2130903725,
        2130903801, 2130903977
    };

    /**
     * 20 IDs. Same length as textInputAttrs; only the final four positions hold different IDs.
     */
    public static final int[] autoCompleteAttrs = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130903299, 2130903436,
        2130903656, 2130903658, 2130903977, 2130903979, 2130903995,
        2130903996, 2130903997, 2130903998
    };

    public static final int[] navigationAttrs = {
        2130903436, 2130903658, 2130903659, 2130903660, 2130903697,
        2130903699, 2130903700, 2130903981, 2130903982, 2130903983
    };

    /**
     * 68 IDs, indices 0 to 67. The materialAttrs_ fields name some positions and leave 14–16,
     * 31–33, 52–54 and 64–67 unnamed.
     */
    public static final int[] materialAttrs = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
        16843002, 16843701, 16843702, 2130903120, 2130903121, 2130903122,
        2130903174, 2130903258, 2130903259, 2130903524, 2130903525,
        2130903526, 2130903527, 2130903528, 2130903529, 2130903530,
        2130903531, 2130903532, 2130903533, 2130903534, 2130903535,
        2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
        2130903541, 2130903542, 2130903543, 2130903544, 2130903545,
        2130903546, 2130903547, 2130903548, 2130903549, 2130903550,
        2130903551, 2130903552, 2130903553, 2130903554, 2130903556,
        2130903557, 2130903558, 2130903559, 2130903560, 2130903561,
        2130903562, 2130903563, 2130903564, 2130903565, 2130903567,
        2130903568, 2130903569, 2130903570, 2130903571, 2130903572,
        2130903573, 2130903574, 2130903635, 2130903639, 2130903642,
        2130903646
    };

    public static final int[] badgeAttrs = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903323,
        2130903325, 2130903640, 2130903792
    };

    public static final int[] bottomSheetAttrs = {
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] snackbarAttrs = {
        16843436, 16843437
    };

    /**
     * Six IDs. Five of them, all but 16843232, also appear in appBarAttrs.
     */
    public static final int[] floatingActionAttrs = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * 23 IDs, indices 0 to 22, with 13 from the smaller range before 10 larger ones.
     */
    public static final int[] appBarAttrs = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
        16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
        16843375, 2130903054, 2130903074, 2130903076, 2130903086,
        2130903262, 2130903466, 2130903467, 2130903696, 2130903790,
        2130903963
    };

    public static final int[] collapsingAttrs = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
        16843057, 2130903740, 2130903838
    };

    public static final int[] coordinatorAttrs = {
        2130903647, 2130903648, 2130903649, 2130903650, 2130903651,
        2130903652
    };

    /**
     * Six IDs, every one named by a drawerAttrs_ field.
     */
    public static final int[] drawerAttrs = {
        2130903089, 2130903332, 2130903655, 2130903657, 2130903720,
        2130903977
    };

    public static final int[] ellipsizeAttrs = {
        16842964, 2130903114, 2130903115
    };

    public static final int[] fragmentAttrs = {
        16842960, 16842994, 16842995
    };

    public static final int[] expandableAttrs = {
        2130903698, 2130903701
    };

    public static final int[] timePickerAttrs = {
        2130903093, 2130903298, 2130903516, 2130903653, 2130903656,
        2130903794
    };

    public static final int[] datePickerAttrs = {
        2130903313, 2130903517
    };

    public static final int[] calendarAttrs = {
        2130903881, 2130903882, 2130903883
    };

    public static final int[] ratingAttrs = {
        2130903212, 2130903880
    };

    public static final int[] stepperAttrs = {
        2130903327, 2130903330, 2130903331, 2130903582, 2130903631,
        2130903638, 2130903661, 2130903683, 2130903702, 2130903964,
        2130903965, 2130903966
    };

    public static final int[] tooltipAttrs = {
        16843126, 16843465, 2130903703
    };

    public static final int[] toggleAttrs = {
        2130903826
    };

    /**
     * Five IDs. Four are named by bannerAttrs_ fields; 2130903555 at index 2 is not.
     */
    public static final int[] bannerAttrs = {
        16842972, 16843551, 2130903555, 2130903656, 2130903992
    };

    public static final int[] listAttrs = {
        2130903705, 2130903711
    };

    public static final int[] menuAttrs = {
        16842970, 16843039, 16843296, 16843364, 2130903217, 2130903254,
        2130903314, 2130903439, 2130903468, 2130903515, 2130903747,
        2130903748, 2130903773, 2130903774, 2130903839, 2130903847,
        2130903993
    };

    public static final int[] actionBarAttrs = {
        16842930, 16843126, 16843131, 16843362, 2130903735
    };

    /**
     * Two IDs, both named by pagerAttrs_ fields.
     */
    public static final int[] pagerAttrs = {
        16842960, 2130903260
    };

    /**
     * Identical in content and order to dimensionAttrs.
     */
    public static final int[] buttonBarAttrs = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] surfaceAttrs = {
        16843161
    };

    public static final int[] shapeAttrs = {
        2130903315
    };

    public static final int[] transitionAttrs = {
        16843044, 16843045, 16843074, 2130903795, 2130903817, 2130903848,
        2130903849, 2130903851, 2130903934, 2130903935, 2130903936,
        2130903967, 2130903974, 2130903975
    };

    public static final int[] animationAttrs = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
        16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
        2130903421, 2130903430, 2130903884, 2130903924
    };

    /**
     * 30 IDs, indices 0 to 29. Ten of them (2130903263 to 2130903268, 2130903601, 2130903735,
     * 2130903840 and 2130903946) also appear in commonAttrs.
     */
    public static final int[] inputAttrs = {
        16842927, 16843072, 2130903158, 2130903225, 2130903226, 2130903263,
        2130903264, 2130903265, 2130903266, 2130903267, 2130903268,
        2130903601, 2130903602, 2130903633, 2130903641, 2130903663,
        2130903664, 2130903735, 2130903840, 2130903841, 2130903842,
        2130903946, 2130903948, 2130903949, 2130903950, 2130903951,
        2130903952, 2130903953, 2130903954, 2130903955
    };

    /**
     * Eleven IDs, each named by a rangeAttrs_ field from 0 to 10. All of them also appear in
     * extendedAttrs, where they sit 14 positions higher.
     */
    public static final int[] rangeAttrs = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
        16843558, 16843559, 16843560, 16843770, 16843840
    };

    public static final int[] scrollAttrs = {
        16842960, 2130903104, 2130903256, 2130903257, 2130903345,
        2130903517, 2130903654, 2130903720, 2130903820, 2130903976,
        2130903978
    };

    /**
     * Five IDs, each named by a progressBarAttrs_ field from 0 to 4.
     */
    public static final int[] progressBarAttrs = {
        2130903260, 2130903756, 2130903757, 2130903758, 2130903759
    };

    /**
     * Five IDs, with two from the smaller range before three larger ones, sorted ascending like
     * every other array here.
     */
    public static final int[] themedViewAttrs = {
        16842752, 16842970, 2130903707, 2130903710, 2130903926
    };
}
