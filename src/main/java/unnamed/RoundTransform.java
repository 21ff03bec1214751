/*
 * Rewrites a CipherState in place by running one long, fixed sequence of AND, AND-NOT, OR and XOR
 * assignments over its numbered fields, with no loops, branches, shifts or arithmetic. Because
 * only bitwise operators appear, each bit position of every field is computed independently of the
 * others. The sequence runs in stages: a stage builds intermediate values from a few fields, then
 * folds a result into some field by XOR with that field's old value, and later stages read those
 * updated fields. Many fields are reused as scratch and overwritten several times, so the
 * statements only give their result in exactly this order. Nothing synchronizes access, so two
 * threads calling process on one shared state at once would interleave these overwrites.
 */
package unnamed;

/**
 * Holds one CipherState and rewrites its fields in place on every process call. All inputs
 * and outputs of the round live in that object, so two instances built on the same state act on
 * the same words.
 */
final class RoundTransform implements RoundFunction {

    /**
     * Final only fixes which object is used; process never replaces it but rewrites its fields on
     * every call. Being package-private, the field also lets other classes in the package read or
     * change the same words between calls, and that changes what the next call produces.
     */
    final CipherState state;

    /**
     * The reference is kept as given. A null s is not rejected here and only fails with a
     * NullPointerException at the first field access in process.
     */
    RoundTransform(CipherState s) {
        state = s;
    }

    // Bitsliced round over the shared state words; the byte arrays are not read or written.
    @Override
    public void process(final byte[] inBytes, final byte[] outBytes) {
        // The first stage reads x29, x45, x53, x103 and the old x149. x149 becomes its old value
        // XOR (x29 AND NOT x45), so its value before the call matters and a second call on the
        // same state gives a different result. x118 is then reused for x103 XOR (x53 OR x45) and
        // keeps that value until it is combined with the updated x37.
        state.x118 = (state.x29 & ~state.x45);
        state.x149 = state.x118 ^ state.x149;
        state.x118 = state.x53 | state.x45;
        state.x118 = state.x103 ^ state.x118;

        // x88 holds x45 XOR x29 and is not assigned again until it is OR-ed with the updated x37,
        // so no step in between may write it. x141 and x77 are likewise first read only after x37
        // has been updated.
        state.x88 = state.x45 ^ state.x29;
        state.x141 = state.x88 ^ state.x53;
        state.x77 = state.x88 & ~state.x53;

        // x139 = x45 AND x29 is read by many later steps and again when it is OR-ed with x37, so
        // it must keep this value until then.
        state.x139 = state.x45 & state.x29;
        state.x140 = state.x139 & ~state.x53;

        // Together with the previous step this gives x139 AND x53: with x139 = 1100 and x53 = 1010
        // in binary, x139 AND NOT x53 is 0100, and XOR with x139 leaves 1000.
        state.x140 = state.x139 ^ state.x140;
        // x159 and x112 both start as x53 OR x139 and then diverge: x159 is XORed with x103 next,
        // while x112 waits until it is OR-ed with the updated x37.
        state.x159 = state.x53 | state.x139;

        state.x159 = state.x103 ^ state.x159;
        state.x112 = state.x53 | state.x139;

        // Since x139 is x45 AND x29, x29 AND NOT x139 equals x29 AND NOT x45; x104 keeps this
        // until it is XORed into x98 after the x7 mask step.
        state.x104 = state.x29 & ~state.x139;
        state.x67 = state.x53 | state.x104;

        state.x67 = state.x103 ^ state.x67;
        // x164 and x129 share the sub-term x139 AND NOT x53 but XOR it with x45 and x29
        // respectively; the sub-term is recomputed each time instead of being stored in another
        // field.
        state.x164 = state.x139 & ~state.x53;

        state.x164 = state.x45 ^ state.x164;
        state.x129 = state.x139 & ~state.x53;

        state.x129 = state.x29 ^ state.x129;
        // A separate group begins here that reads x34, x99, x100, x50 and the old x82 and x72. Its
        // result is folded into x7, whose new value later serves as a mask in the stage built
        // around x37.
        state.x82 = state.x82 & ~state.x34;

        state.x82 = state.x99 ^ state.x82;
        state.x72 = state.x34 | state.x72;

        state.x72 = state.x100 ^ state.x72;
        state.x72 = state.x50 & ~state.x72;

        state.x72 = state.x82 ^ state.x72;
        state.x7 = state.x72 ^ state.x7;

        // The next four XOR steps form a chain: x133, x73 and x85 each absorb the previous link,
        // so the new x25 equals x72 XOR the old x133, x73, x85 and x25. Those three fields are
        // overwritten in the next few steps, so only x25 carries the chain forward.
        state.x72 = state.x26 & state.x34;
        state.x72 = state.x2 ^ state.x72;

        state.x133 = state.x72 ^ state.x133;
        state.x73 = state.x133 ^ state.x73;

        state.x85 = state.x73 ^ state.x85;
        state.x25 = state.x85 ^ state.x25;

        state.x85 = state.x17 & ~state.x25;
        state.x73 = state.x25 | state.x17;

        // The OR followed by XOR with x17 leaves x25 AND NOT x17: with x25 = 1100 and x17 = 1010,
        // the OR is 1110 and XOR with 1010 gives 0100. The result is then masked by x33 and
        // cleared wherever x9 is set.
        state.x133 = state.x25 | state.x17;
        state.x133 = state.x17 ^ state.x133;

        state.x133 = state.x33 & ~state.x133;
        state.x133 = state.x133 & ~state.x9;

        // x106 keeps its old bits and gains every bit of the new x25; it is XORed with a further
        // term later in this stage.
        state.x106 = state.x25 | state.x106;

        // Same chain pattern as for x25: x117 is derived from its own old value, x34 and x155,
        // then absorbed into x132 and finally into x57, which drives most of the rest of this
        // stage together with x41, x33, x3, x25 and x49.
        state.x117 = state.x117 & ~state.x34;
        state.x117 = state.x155 ^ state.x117;

        state.x132 = state.x117 ^ state.x132;
        state.x57 = state.x132 ^ state.x57;

        // x132 is overwritten with x57 AND x41 only after its old value has entered the chain, so
        // the chain steps must stay before this one.
        state.x132 = state.x57 & state.x41;
        state.x147 = state.x132 ^ state.x147;

        state.x147 = state.x147 | state.x3;
        state.x147 = state.x57 ^ state.x147;

        // x132 XOR (x33 AND x132) equals x132 AND NOT x33; this is XORed into x102, consuming its
        // old value, and then OR-ed with x25.
        state.x117 = state.x33 & state.x132;
        state.x117 = state.x132 ^ state.x117;

        state.x102 = state.x117 ^ state.x102;
        state.x102 = state.x25 | state.x102;

        // x117 now takes x41 AND NOT x132; because x132 is x57 AND x41, this reduces to x41 AND
        // NOT x57. x155 and x72 both take x33 AND NOT x117 before x72 is narrowed further by x3.
        state.x117 = state.x41 & ~state.x132;

        state.x155 = state.x33 & ~state.x117;
        state.x72 = state.x33 & ~state.x117;
        state.x72 = state.x3 & ~state.x72;

        state.x82 = state.x117 ^ state.x33;

        // x100 ends as x33 AND x41 AND NOT x57, and x99 then keeps the bits of x3 outside that
        // set.
        state.x100 = state.x41 & ~state.x57;
        state.x100 = state.x33 & state.x100;

        state.x99 = state.x3 & ~state.x100;
        state.x119 = state.x57 ^ state.x119;

        // These steps use x119 after it absorbed x57: XOR with x25 OR x119 OR x3, then OR with
        // x49. x119 is overwritten with x33 AND x57 right after, so the order of these steps fixes
        // which x119 they see.
        state.x74 = state.x119 | state.x3;
        state.x74 = state.x25 | state.x74;

        state.x74 = state.x119 ^ state.x74;
        state.x74 = state.x49 | state.x74;

        state.x119 = state.x33 & state.x57;

        state.x56 = state.x119 & ~state.x3;
        // x154 absorbs x57 AND NOT x41 on top of its previous value, and x124 then takes the
        // updated x154 masked by x3 and widened by x25.
        state.x124 = state.x57 & ~state.x41;

        state.x154 = state.x124 ^ state.x154;
        state.x124 = state.x3 & state.x154;

        state.x124 = state.x25 | state.x124;
        state.x138 = state.x57 | state.x41;

        state.x66 = state.x138 ^ state.x66;
        state.x72 = state.x66 ^ state.x72;

        state.x102 = state.x72 ^ state.x102;
        state.x99 = state.x138 ^ state.x99;

        // x99, holding (x3 AND NOT x100) XOR x138, is cleared on every bit set in x25 before
        // further terms are XORed into it near the end of this stage.
        state.x99 = state.x99 & ~state.x25;
        state.x72 = state.x3 & ~state.x57;

        // x66 earlier absorbed x138 only to feed x72; from here on it means x57 XOR x41 and is
        // reused in many of the remaining terms of this stage.
        state.x66 = state.x57 ^ state.x41;
        state.x81 = state.x33 & state.x66;

        state.x81 = state.x117 ^ state.x81;
        state.x81 = state.x3 & ~state.x81;

        state.x81 = state.x119 ^ state.x81;
        state.x81 = state.x81 & ~state.x25;

        state.x81 = state.x56 ^ state.x81;
        // The x81 chain alternates masks with x3 and x25, ORs in x49 and is XORed with x102; the
        // final XOR updates x105, so the incoming x105 also affects the result.
        state.x81 = state.x49 | state.x81;

        state.x81 = state.x102 ^ state.x81;
        state.x105 = state.x81 ^ state.x105;

        // x143 and x144 each absorb x66 with their old contents XORed in; x143 additionally gets
        // x3.
        state.x143 = state.x66 ^ state.x143;
        state.x143 = state.x143 ^ state.x3;

        state.x155 = state.x66 ^ state.x155;
        state.x155 = state.x155 & ~state.x3;

        state.x155 = state.x82 ^ state.x155;
        state.x106 = state.x155 ^ state.x106;

        state.x155 = state.x3 & state.x66;
        state.x155 = state.x82 ^ state.x155;

        state.x99 = state.x155 ^ state.x99;
        state.x155 = state.x33 & state.x66;

        state.x155 = state.x132 ^ state.x155;
        state.x155 = state.x155 | state.x3;

        state.x155 = state.x154 ^ state.x155;
        state.x124 = state.x155 ^ state.x124;

        state.x124 = state.x124 & ~state.x49;
        state.x124 = state.x106 ^ state.x124;

        // x0 receives a stage result by XOR; later steps read this new x0 when masking with x62,
        // x32 and x54, so this update must precede them.
        state.x0 = state.x124 ^ state.x0;
        state.x124 = state.x33 & ~state.x66;

        state.x124 = state.x138 ^ state.x124;
        state.x124 = state.x124 | state.x3;

        state.x124 = state.x100 ^ state.x124;
        state.x124 = state.x124 & ~state.x25;

        state.x124 = state.x143 ^ state.x124;
        state.x74 = state.x124 ^ state.x74;

        state.x14 = state.x74 ^ state.x14;
        state.x144 = state.x66 ^ state.x144;

        state.x72 = state.x144 ^ state.x72;
        state.x72 = state.x25 | state.x72;

        state.x72 = state.x147 ^ state.x72;
        state.x72 = state.x72 | state.x49;

        state.x72 = state.x99 ^ state.x72;
        // x36 gets the result of the x72 chain. The next step reads the new x36 in x6 OR x36,
        // which x72 holds until it is XORed with the x59 term in the x44 group.
        state.x36 = state.x72 ^ state.x36;

        state.x72 = state.x6 | state.x36;
        // A new stage starts from x59, x130 and x18 and folds its result into x48. x48 then masks
        // x70, x150, x131, x93, x107, x111 and x115, each of which combines its own old value with
        // x48 before XOR with another field.
        state.x59 = state.x130 | state.x59;

        state.x59 = state.x18 ^ state.x59;
        state.x48 = state.x59 ^ state.x48;

        state.x70 = state.x70 & state.x48;
        state.x70 = state.x123 ^ state.x70;

        state.x150 = state.x48 & ~state.x150;
        state.x150 = state.x122 ^ state.x150;

        state.x150 = state.x150 & ~state.x86;
        state.x131 = state.x48 & ~state.x131;

        state.x131 = state.x153 ^ state.x131;
        state.x93 = state.x48 & ~state.x93;

        state.x93 = state.x114 ^ state.x93;
        state.x93 = state.x86 | state.x93;

        state.x93 = state.x70 ^ state.x93;
        // x37 is updated here and becomes the pivot of the next stage, which also reads x7, x61,
        // x146 and x21. x103 keeps its incoming value through two separate ORs with x37 and is
        // overwritten only by the second.
        state.x37 = state.x93 ^ state.x37;

        state.x93 = state.x37 | state.x103;
        state.x93 = state.x157 ^ state.x93;

        state.x93 = state.x7 & ~state.x93;
        state.x141 = state.x141 ^ state.x37;

        // x157 = x140 XOR (x37 AND NOT x146) uses the x140 from the first stage, which at this
        // point is x139 AND x53.
        state.x157 = state.x37 & ~state.x146;
        state.x157 = state.x140 ^ state.x157;

        // x157 XOR (x157 AND x7) equals x157 AND NOT x7, so x70 ends as x61 AND NOT (x157 AND NOT
        // x7).
        state.x70 = state.x157 & state.x7;
        state.x70 = state.x157 ^ state.x70;

        state.x70 = state.x61 & ~state.x70;
        state.x112 = state.x37 | state.x112;

        state.x112 = state.x77 ^ state.x112;
        state.x112 = state.x7 & state.x112;

        // x159 still holds x103 XOR (x53 OR x139) from the first stage; bits set in x37 are
        // cleared before XOR with the incoming x89 and masking by NOT x7.
        state.x159 = state.x159 & ~state.x37;
        state.x159 = state.x89 ^ state.x159;

        state.x159 = state.x7 & ~state.x159;
        // x118 still holds x103 XOR (x53 OR x45) from the first stage.
        state.x118 = state.x37 & ~state.x118;

        state.x118 = state.x146 ^ state.x118;
        state.x159 = state.x118 ^ state.x159;

        state.x158 = state.x158 & ~state.x37;
        state.x158 = state.x53 ^ state.x158;

        state.x93 = state.x158 ^ state.x93;
        state.x93 = state.x61 & state.x93;

        // x140 is x139 AND x53, so this yields x139 AND NOT (x53 AND NOT x37): with x139 = 1111,
        // x53 = 1100 and x37 = 1010, x140 AND NOT x37 is 0100 and XOR with 1111 gives 1011.
        state.x140 = state.x140 & ~state.x37;
        state.x140 = state.x139 ^ state.x140;

        state.x140 = state.x7 & ~state.x140;
        state.x140 = state.x141 ^ state.x140;

        state.x93 = state.x140 ^ state.x93;
        // x2 is updated from the x93 chain, and the next group builds several masks from x135 and
        // the new x2.
        state.x2 = state.x93 ^ state.x2;

        // x93, x140 and x158 all receive x135 OR x2 so each can be combined separately later; x141
        // is x135 AND NOT x2, and the OR-then-XOR on x118 leaves x2 AND NOT x135.
        state.x93 = state.x135 | state.x2;
        state.x140 = state.x135 | state.x2;

        state.x141 = state.x135 & ~state.x2;
        state.x158 = state.x135 | state.x2;

        state.x118 = state.x2 | state.x135;
        state.x118 = state.x135 ^ state.x118;

        state.x103 = state.x37 | state.x103;
        state.x103 = state.x149 ^ state.x103;

        state.x67 = state.x37 | state.x67;
        state.x67 = state.x146 ^ state.x67;

        state.x112 = state.x67 ^ state.x112;
        state.x67 = state.x21 & ~state.x37;

        state.x146 = state.x146 & ~state.x37;
        state.x146 = state.x164 ^ state.x146;

        // x164 starts as x37 OR x5, and x149 and x89 both take x21 AND that value before x164 is
        // reduced to (x37 OR x5) AND NOT x5, which is x37 AND NOT x5.
        state.x164 = state.x37 | state.x5;
        state.x149 = state.x21 & state.x164;

        state.x89 = state.x21 & state.x164;
        state.x164 = state.x164 & ~state.x5;

        state.x149 = state.x164 ^ state.x149;
        state.x149 = state.x29 & ~state.x149;

        state.x164 = state.x21 & ~state.x37;
        state.x157 = state.x21 & state.x37;

        // x114 = x5 AND NOT x37 is XORed into x89, then narrowed by x21 and XORed with x5, giving
        // x5 XOR (x21 AND x5 AND NOT x37).
        state.x114 = state.x5 & ~state.x37;
        state.x89 = state.x114 ^ state.x89;

        // x101 folds in its old value and is masked by x84; after XOR with the x153 term it is
        // split into an OR with x121 and an AND with x121.
        state.x101 = state.x89 ^ state.x101;
        state.x101 = state.x84 & state.x101;

        state.x114 = state.x21 & state.x114;
        state.x114 = state.x5 ^ state.x114;

        state.x89 = state.x37 & state.x5;
        state.x157 = state.x89 ^ state.x157;

        state.x157 = state.x29 & ~state.x157;
        state.x157 = state.x114 ^ state.x157;

        state.x153 = state.x21 & state.x89;
        state.x153 = state.x29 & ~state.x153;

        state.x153 = state.x120 ^ state.x153;
        state.x101 = state.x153 ^ state.x101;

        // x153 must take x101 OR x121 before x101 is narrowed to x121 AND x101 on the next step,
        // since both read the same x101.
        state.x153 = state.x101 | state.x121;
        state.x101 = state.x121 & state.x101;

        state.x120 = state.x21 & ~state.x89;
        state.x120 = state.x29 & ~state.x120;

        state.x122 = state.x21 & ~state.x89;
        state.x122 = state.x37 ^ state.x122;

        state.x96 = state.x122 ^ state.x96;
        state.x96 = state.x84 & ~state.x96;

        state.x164 = state.x89 ^ state.x164;

        state.x122 = state.x29 & state.x164;
        state.x122 = state.x114 ^ state.x122;

        // x164 is now (x37 AND x5) XOR (x21 AND NOT x37); x122 and then x164 itself keep only its
        // bits inside x29.
        state.x122 = state.x84 & ~state.x122;
        state.x164 = state.x29 & state.x164;

        state.x89 = state.x5 & ~state.x89;

        state.x67 = state.x89 ^ state.x67;
        state.x164 = state.x67 ^ state.x164;

        state.x164 = state.x84 & ~state.x164;
        state.x164 = state.x157 ^ state.x164;

        state.x89 = state.x21 & ~state.x89;
        state.x89 = state.x37 ^ state.x89;

        state.x149 = state.x89 ^ state.x149;
        state.x96 = state.x149 ^ state.x96;

        // x149 combines x96 with x121 and x164 and is XORed with x48; the result then clears x158,
        // which still holds x135 OR x2.
        state.x149 = state.x96 | state.x121;
        state.x149 = state.x164 ^ state.x149;

        state.x149 = state.x149 ^ state.x48;
        state.x158 = state.x149 & ~state.x158;

        state.x96 = state.x121 & state.x96;
        state.x96 = state.x164 ^ state.x96;

        // x34 receives this stage's result; later stages read the new x34 when building masks with
        // x58 and x26.
        state.x34 = state.x96 ^ state.x34;

        state.x96 = state.x118 & ~state.x34;
        state.x120 = state.x89 ^ state.x120;

        state.x122 = state.x120 ^ state.x122;
        state.x101 = state.x122 ^ state.x101;

        // x52 and then x62 take the two remaining results of this stage by XOR; x62 is read right
        // away together with the updated x0.
        state.x52 = state.x101 ^ state.x52;

        state.x153 = state.x122 ^ state.x153;
        state.x62 = state.x153 ^ state.x62;

        // x0 XOR (x62 AND NOT x0) equals x0 OR x62: with x62 = 0110 and x0 = 0011, x62 AND NOT x0
        // is 0100, and XOR with 0011 gives 0111.
        state.x153 = state.x62 & ~state.x0;
        state.x153 = state.x0 ^ state.x153;

        state.x122 = state.x62 & state.x0;

        // x88 still holds x45 XOR x29 from the first stage; combined with x37, x129, x7 and x146
        // it feeds x70 and finally x22.
        state.x88 = state.x37 | state.x88;
        state.x88 = state.x129 ^ state.x88;
        state.x88 = state.x7 & ~state.x88;

        state.x88 = state.x146 ^ state.x88;
        state.x70 = state.x88 ^ state.x70;

        state.x22 = state.x70 ^ state.x22;

        // x98 folds in its old value the same way, is masked with x7 and x61 and XORed with x104
        // and x112, and then updates x4.
        state.x98 = state.x37 | state.x98;
        state.x98 = state.x77 ^ state.x98;

        state.x98 = state.x7 & ~state.x98;
        state.x98 = state.x104 ^ state.x98;

        state.x98 = state.x61 & ~state.x98;
        state.x98 = state.x112 ^ state.x98;

        state.x4 = state.x98 ^ state.x4;
        // These masks split x4 and x20 into overlap and differences: x98 is x4 AND x20, so x112 =
        // x20 AND NOT x98 equals x20 AND NOT x4 like x70, and x101 = (x20 OR x4) AND NOT x20
        // equals x4 AND NOT x20 like x104.
        state.x98 = state.x4 & state.x20;

        state.x112 = state.x20 & ~state.x98;
        state.x104 = state.x4 & ~state.x20;

        state.x77 = state.x104 & ~state.x36;
        state.x70 = state.x20 & ~state.x4;

        state.x88 = state.x36 & state.x70;
        state.x146 = state.x4 ^ state.x20;

        state.x129 = state.x20 | state.x4;
        state.x101 = state.x129 & ~state.x20;

        // x139 still holds x45 AND x29; the chain through the incoming x113, x7, x103 and x61 adds
        // x159 and updates x16.
        state.x139 = state.x37 | state.x139;

        state.x139 = state.x113 ^ state.x139;
        state.x139 = state.x139 & state.x7;

        state.x139 = state.x103 ^ state.x139;
        state.x139 = state.x139 & state.x61;

        state.x139 = state.x159 ^ state.x139;
        state.x16 = state.x139 ^ state.x16;

        // x107 and x111 take their own old values masked by x48. x107 is widened by x86 and waits
        // until x115 is ready, while x111 and x150 update x15.
        state.x107 = state.x48 & ~state.x107;
        state.x107 = state.x13 ^ state.x107;

        state.x107 = state.x86 | state.x107;
        state.x111 = state.x48 & state.x111;

        state.x111 = state.x110 ^ state.x111;
        state.x150 = state.x111 ^ state.x150;

        state.x15 = state.x150 ^ state.x15;

        // x15, x39, x31, x61 and x23 drive this stage, with x7 as a late mask. x150 becomes x15
        // XOR x39, and x111 is reused as scratch several times, so each assignment to it ends its
        // previous meaning.
        state.x150 = state.x15 ^ state.x39;
        state.x111 = state.x150 & state.x31;

        state.x111 = state.x151 ^ state.x111;
        state.x71 = state.x111 ^ state.x71;

        // x151 = (x61 OR x111) AND NOT x39 with x111 = x15 AND NOT x61, so x151 equals (x61 OR
        // x15) AND NOT x39.
        state.x111 = state.x15 & ~state.x61;
        state.x151 = state.x61 | state.x111;

        state.x151 = state.x151 & ~state.x39;
        // x111 XOR (x111 AND NOT x39) leaves x111 AND x39, that is x15 AND x39 AND NOT x61, which
        // is then masked by x31.
        state.x110 = state.x111 & ~state.x39;

        state.x110 = state.x111 ^ state.x110;
        state.x110 = state.x110 & state.x31;

        state.x13 = state.x111 ^ state.x39;
        state.x13 = state.x31 & state.x13;

        state.x111 = state.x39 | state.x111;
        state.x139 = state.x15 ^ state.x61;

        state.x136 = state.x139 ^ state.x136;
        state.x159 = state.x15 & ~state.x39;

        // x68 folds in its old value XOR (x15 AND NOT x39) and is cleared where x23 is set; it is
        // held until the x54 update further down.
        state.x68 = state.x159 ^ state.x68;
        state.x68 = state.x68 & ~state.x23;

        state.x159 = state.x15 & ~state.x39;
        state.x159 = state.x139 ^ state.x159;

        state.x159 = state.x159 & state.x31;
        state.x159 = state.x151 ^ state.x159;

        state.x159 = state.x23 | state.x159;
        state.x151 = state.x15 | state.x61;

        // x103 is reused as x31 AND NOT (x15 OR x61), XOR x150, to update x79; it is redefined as
        // x61 AND NOT x15 shortly after.
        state.x103 = state.x31 & ~state.x151;
        state.x103 = state.x150 ^ state.x103;

        state.x79 = state.x103 ^ state.x79;
        state.x151 = state.x39 | state.x151;

        state.x151 = state.x15 ^ state.x151;
        state.x103 = state.x61 & ~state.x15;

        state.x150 = state.x61 & ~state.x103;
        state.x150 = state.x39 | state.x150;

        state.x150 = state.x103 ^ state.x150;
        state.x150 = state.x31 & state.x150;

        state.x150 = state.x139 ^ state.x150;
        state.x160 = state.x150 ^ state.x160;

        state.x76 = state.x103 ^ state.x76;
        state.x76 = state.x76 & ~state.x23;

        state.x76 = state.x110 ^ state.x76;
        state.x76 = state.x7 & ~state.x76;

        state.x76 = state.x79 ^ state.x76;
        state.x32 = state.x76 ^ state.x32;

        // x79 = x32 AND NOT (x32 AND NOT x16) equals x32 AND x16, the same value x150 gets two
        // steps later, and x89 = (x16 AND NOT x32) OR x32 equals x16 OR x32, the same as x113.
        state.x76 = state.x32 & ~state.x16;
        state.x79 = state.x32 & ~state.x76;

        state.x110 = state.x0 | state.x32;
        state.x150 = state.x32 & state.x16;

        state.x139 = state.x150 & state.x0;
        state.x113 = state.x16 | state.x32;

        state.x120 = state.x16 & ~state.x32;
        state.x89 = state.x120 | state.x32;

        state.x164 = state.x16 ^ state.x32;
        state.x157 = state.x0 | state.x164;

        // x103 becomes x39 OR (x61 AND NOT x15) and is XORed with x13; that is folded into x142's
        // old value, masked by x7 and XORed with x160 to update x50.
        state.x103 = state.x39 | state.x103;
        state.x13 = state.x103 ^ state.x13;

        state.x142 = state.x13 ^ state.x142;
        state.x142 = state.x7 & state.x142;

        state.x142 = state.x160 ^ state.x142;
        state.x50 = state.x142 ^ state.x50;

        // x142 = x15 AND x61 is XORed into x111, which still holds x39 OR (x15 AND NOT x61); the
        // chain through x31, the incoming x128, x94, x7 and x71 updates x28.
        state.x142 = state.x15 & state.x61;
        state.x111 = state.x142 ^ state.x111;

        state.x111 = state.x31 | state.x111;
        state.x111 = state.x128 ^ state.x111;

        state.x94 = state.x111 ^ state.x94;
        state.x94 = state.x94 & state.x7;

        state.x94 = state.x71 ^ state.x94;
        state.x28 = state.x94 ^ state.x28;

        state.x94 = state.x28 | state.x6;
        state.x94 = state.x36 & ~state.x94;

        state.x71 = state.x28 | state.x36;
        state.x111 = state.x28 | state.x6;

        // x160 and x128 both end as x6 AND NOT x28 AND NOT x36, while x13 keeps x6 AND NOT x28
        // without the x36 mask; each is later combined with different terms.
        state.x128 = state.x6 & ~state.x28;
        state.x160 = state.x128 & ~state.x36;

        state.x128 = state.x128 & ~state.x36;
        state.x13 = state.x6 & ~state.x28;

        // x142 still holds x15 AND x61; it is cleared where x39 is set, feeds x103 and x68, and is
        // finally XORed with x151 and x159 so that x68 updates x54.
        state.x142 = state.x142 & ~state.x39;
        state.x103 = state.x142 & state.x31;

        state.x103 = state.x136 ^ state.x103;
        state.x68 = state.x103 ^ state.x68;

        state.x68 = state.x7 & ~state.x68;
        state.x142 = state.x31 & ~state.x142;

        state.x142 = state.x151 ^ state.x142;
        state.x159 = state.x142 ^ state.x159;

        state.x68 = state.x159 ^ state.x68;
        state.x54 = state.x68 ^ state.x54;

        state.x68 = state.x54 & ~state.x0;

        // x115 reads its old value under x48, which still holds the value from this stage's start;
        // with x107 the result updates x19.
        state.x115 = state.x48 & ~state.x115;
        state.x115 = state.x95 ^ state.x115;

        state.x107 = state.x115 ^ state.x107;
        state.x19 = state.x107 ^ state.x19;

        // The stage after x19 combines it with x3, x11, x35, x91, x92, x116, x125, x134, x57 and
        // x27. Several of these are read with their incoming values before they are rewritten
        // further down, so the order of reads and writes here fixes the result.
        state.x107 = state.x3 & ~state.x19;
        state.x107 = state.x134 ^ state.x107;

        state.x107 = state.x107 & ~state.x11;
        state.x162 = state.x19 | state.x162;

        state.x162 = state.x91 ^ state.x162;
        state.x162 = state.x162 ^ state.x11;

        state.x115 = state.x92 & ~state.x19;
        state.x115 = state.x116 ^ state.x115;

        // x95 = x3 XOR (x19 OR x91) is folded into x108, and the field is immediately reused for
        // (x92 XOR (x35 AND NOT x19)) AND x11.
        state.x95 = state.x19 | state.x91;
        state.x95 = state.x3 ^ state.x95;

        state.x108 = state.x95 ^ state.x108;
        state.x95 = state.x35 & ~state.x19;

        state.x95 = state.x92 ^ state.x95;
        state.x95 = state.x95 & state.x11;

        state.x159 = state.x19 | state.x35;
        state.x159 = state.x91 ^ state.x159;

        state.x159 = state.x11 | state.x159;
        state.x142 = state.x19 | state.x35;

        state.x151 = state.x116 ^ state.x19;
        state.x151 = state.x11 & ~state.x151;

        state.x151 = state.x142 ^ state.x151;
        state.x151 = state.x57 | state.x151;

        state.x142 = state.x3 & ~state.x19;
        state.x142 = state.x11 | state.x142;

        // x134 XOR (x134 AND NOT x19) leaves x134 AND x19: with x134 = 1100 and x19 = 1010, x134
        // AND NOT x19 is 0100 and XOR gives 1000. This value is folded into x126, x107, x95 and
        // x161.
        state.x103 = state.x134 & ~state.x19;
        state.x103 = state.x134 ^ state.x103;

        state.x126 = state.x103 ^ state.x126;
        state.x126 = state.x57 | state.x126;

        state.x107 = state.x103 ^ state.x107;
        state.x107 = state.x57 | state.x107;

        state.x95 = state.x103 ^ state.x95;
        state.x95 = state.x95 & ~state.x57;

        state.x95 = state.x19 ^ state.x95;
        state.x95 = state.x27 & ~state.x95;

        state.x161 = state.x103 ^ state.x161;
        state.x103 = state.x11 | state.x19;

        state.x151 = state.x103 ^ state.x151;
        state.x151 = state.x27 & ~state.x151;

        state.x103 = state.x116 & ~state.x19;
        state.x103 = state.x35 ^ state.x103;

        state.x103 = state.x103 & state.x11;
        state.x103 = state.x35 ^ state.x103;

        state.x103 = state.x57 | state.x103;
        // x136 takes x19 OR x91 before x91 is rewritten as x11 AND NOT x116 a few steps later.
        state.x136 = state.x19 | state.x91;

        state.x134 = state.x134 & ~state.x19;
        state.x134 = state.x92 ^ state.x134;

        state.x75 = state.x134 ^ state.x75;
        state.x75 = state.x75 & ~state.x57;

        state.x75 = state.x162 ^ state.x75;
        // x162's earlier value already went into x75 by XOR, so x162 can now take (x125 AND NOT
        // x19) XOR x3, masked by x11.
        state.x162 = state.x125 & ~state.x19;

        state.x162 = state.x3 ^ state.x162;
        state.x162 = state.x162 & state.x11;

        state.x162 = state.x136 ^ state.x162;
        state.x126 = state.x162 ^ state.x126;

        state.x116 = state.x116 & ~state.x19;
        state.x116 = state.x91 ^ state.x116;

        state.x91 = state.x11 & ~state.x116;
        state.x91 = state.x115 ^ state.x91;

        state.x103 = state.x91 ^ state.x103;
        state.x151 = state.x103 ^ state.x151;

        // x42 and x38 receive two results of this stage; x42 is read later as a mask together with
        // x58 and x26.
        state.x42 = state.x151 ^ state.x42;

        state.x142 = state.x116 ^ state.x142;
        state.x107 = state.x142 ^ state.x107;

        state.x95 = state.x107 ^ state.x95;
        state.x38 = state.x95 ^ state.x38;

        // x163 absorbs x19 OR its old value, XOR the still-incoming x125; the chain through x159,
        // x161, x27 and x126 updates x24.
        state.x163 = state.x19 | state.x163;
        state.x163 = state.x125 ^ state.x163;

        state.x159 = state.x163 ^ state.x159;
        state.x159 = state.x159 & ~state.x57;

        state.x159 = state.x161 ^ state.x159;
        state.x159 = state.x27 & ~state.x159;

        state.x159 = state.x126 ^ state.x159;
        state.x24 = state.x159 ^ state.x24;

        // The x24 stage mixes the new x24 with x2, x135, x149, x32, x0 and x16. x93 and x140 still
        // hold x135 OR x2, and x120, x150, x164 and x76 still hold the x16 and x32 masks from the
        // x32 stage.
        state.x159 = state.x2 | state.x24;
        state.x93 = state.x159 ^ state.x93;

        state.x158 = state.x93 ^ state.x158;
        state.x158 = state.x32 & ~state.x158;

        state.x159 = state.x135 | state.x159;
        state.x159 = state.x149 | state.x159;

        state.x89 = state.x24 & state.x89;
        state.x89 = state.x32 ^ state.x89;

        state.x126 = state.x135 | state.x24;
        state.x161 = state.x24 & state.x120;

        state.x125 = state.x2 ^ state.x24;
        state.x95 = state.x149 | state.x125;

        state.x107 = state.x125 & ~state.x135;
        state.x107 = state.x2 ^ state.x107;

        state.x142 = state.x125 ^ state.x135;
        state.x116 = state.x125 & ~state.x135;

        state.x151 = state.x24 & state.x32;
        state.x151 = state.x0 | state.x151;

        state.x151 = state.x89 ^ state.x151;
        // x89 is reused as x2 AND NOT x24; its previous value, x32 XOR (x24 AND x89), was consumed
        // by x151 just before.
        state.x89 = state.x2 & ~state.x24;

        state.x103 = state.x89 & ~state.x135;
        state.x103 = state.x103 & ~state.x149;

        state.x159 = state.x89 ^ state.x159;
        state.x159 = state.x32 & ~state.x159;

        state.x91 = state.x89 | state.x24;
        state.x115 = state.x91 ^ state.x135;

        state.x103 = state.x115 ^ state.x103;
        state.x89 = state.x89 & ~state.x149;

        state.x89 = state.x93 ^ state.x89;
        state.x89 = state.x32 & state.x89;

        state.x89 = state.x103 ^ state.x89;
        state.x103 = state.x24 & state.x2;

        state.x93 = state.x103 & ~state.x149;
        state.x93 = state.x107 ^ state.x93;

        state.x93 = state.x32 & ~state.x93;
        // x115 XOR (x115 AND NOT x135) reduces to x103 AND x135, where x103 is x24 AND x2; this
        // group ends in x93 and x95, each masked by x32.
        state.x115 = state.x103 & ~state.x135;

        state.x115 = state.x103 ^ state.x115;
        state.x95 = state.x115 ^ state.x95;

        state.x95 = state.x32 & ~state.x95;
        state.x115 = state.x115 & ~state.x149;

        state.x115 = state.x126 ^ state.x115;
        state.x93 = state.x115 ^ state.x93;

        state.x103 = state.x149 | state.x103;
        state.x103 = state.x142 ^ state.x103;

        state.x159 = state.x103 ^ state.x159;
        state.x103 = state.x164 ^ state.x24;

        state.x142 = state.x24 & ~state.x120;
        state.x142 = state.x150 ^ state.x142;

        state.x115 = state.x24 & state.x150;
        state.x157 = state.x115 ^ state.x157;

        state.x115 = state.x24 & ~state.x135;
        state.x140 = state.x24 ^ state.x140;

        state.x126 = state.x149 & ~state.x140;
        state.x126 = state.x107 ^ state.x126;

        state.x95 = state.x126 ^ state.x95;
        state.x126 = state.x24 & ~state.x164;

        state.x126 = state.x164 ^ state.x126;
        state.x113 = state.x24 & ~state.x113;

        state.x113 = state.x120 ^ state.x113;
        // x107 is x24 AND NOT x2, so x162 = x24 AND NOT x107 equals x24 AND x2.
        state.x107 = state.x24 & ~state.x2;

        state.x162 = state.x24 & ~state.x107;

        state.x136 = state.x135 | state.x162;
        state.x136 = state.x125 ^ state.x136;

        state.x136 = state.x136 & ~state.x149;
        state.x136 = state.x140 ^ state.x136;

        state.x158 = state.x136 ^ state.x158;
        state.x116 = state.x162 ^ state.x116;

        state.x115 = state.x162 ^ state.x115;
        state.x162 = state.x107 & ~state.x135;

        state.x162 = state.x107 ^ state.x162;
        state.x136 = state.x32 & ~state.x162;

        state.x140 = state.x135 | state.x107;
        state.x140 = state.x107 ^ state.x140;

        state.x140 = state.x149 & ~state.x140;
        state.x140 = state.x125 ^ state.x140;

        state.x136 = state.x140 ^ state.x136;
        state.x140 = state.x149 | state.x107;

        state.x140 = state.x115 ^ state.x140;
        state.x140 = state.x32 & state.x140;

        state.x140 = state.x162 ^ state.x140;
        state.x107 = state.x135 | state.x107;

        state.x107 = state.x91 ^ state.x107;
        state.x107 = state.x149 | state.x107;

        state.x107 = state.x116 ^ state.x107;
        // x107 ends XORed with x32; it and the other results of this stage are read again once x40
        // has been updated.
        state.x107 = state.x107 ^ state.x32;

        // This group pairs x24 with the x32 and x16 masks and with x0; fields such as x116, x91,
        // x113, x79, x161, x164, x142, x120 and x150 end as terms that the x8 stage reads.
        state.x116 = state.x24 & ~state.x76;
        state.x116 = state.x79 ^ state.x116;

        state.x91 = state.x0 | state.x116;
        state.x91 = state.x113 ^ state.x91;

        state.x116 = state.x0 | state.x116;
        state.x116 = state.x76 ^ state.x116;

        state.x113 = state.x24 & ~state.x32;
        state.x113 = state.x120 ^ state.x113;

        state.x113 = state.x0 | state.x113;
        state.x113 = state.x142 ^ state.x113;

        state.x79 = state.x24 & ~state.x79;
        state.x79 = state.x164 ^ state.x79;

        state.x79 = state.x0 | state.x79;
        state.x79 = state.x161 ^ state.x79;

        state.x161 = state.x24 & ~state.x32;
        // x32 XOR (x24 AND NOT x32) equals x24 OR x32: with x24 = 1100 and x32 = 1010, x24 AND NOT
        // x32 is 0100, and XOR gives 1110.
        state.x161 = state.x32 ^ state.x161;

        state.x164 = state.x161 & ~state.x0;
        state.x164 = state.x24 ^ state.x164;

        state.x161 = state.x0 | state.x161;
        state.x76 = state.x24 & state.x76;

        state.x76 = state.x32 ^ state.x76;
        state.x161 = state.x76 ^ state.x161;

        state.x142 = state.x0 | state.x76;
        state.x142 = state.x103 ^ state.x142;

        state.x120 = state.x24 & ~state.x32;
        state.x120 = state.x0 | state.x120;

        state.x120 = state.x126 ^ state.x120;
        state.x150 = state.x24 & state.x150;

        state.x150 = state.x16 ^ state.x150;
        state.x150 = state.x0 & state.x150;

        state.x150 = state.x103 ^ state.x150;

        // x163 still holds the value from the x19 stage; x87 absorbs it with x57, x108, x27 and
        // x75 and updates x44.
        state.x87 = state.x163 ^ state.x87;
        state.x87 = state.x57 | state.x87;

        state.x87 = state.x108 ^ state.x87;
        state.x87 = state.x87 & state.x27;

        state.x87 = state.x75 ^ state.x87;
        state.x44 = state.x87 ^ state.x44;

        // Masks of x44 and x6 are split by x28 and x36. x75 is reused, first as x6 AND NOT x44,
        // and later terms feed x71, x111, x13, x160, x128, x72 and x59, which the x60 stage reads.
        state.x87 = state.x44 & ~state.x6;
        state.x75 = state.x6 & ~state.x44;

        state.x108 = state.x75 & ~state.x28;
        state.x108 = state.x75 ^ state.x108;

        state.x108 = state.x108 & ~state.x36;
        state.x75 = state.x75 & ~state.x28;

        state.x75 = state.x87 ^ state.x75;
        state.x163 = state.x75 & ~state.x36;

        state.x75 = state.x75 & ~state.x36;
        state.x103 = state.x44 ^ state.x6;

        state.x126 = state.x103 & ~state.x28;
        state.x162 = state.x44 & state.x6;

        state.x115 = state.x6 & ~state.x162;
        state.x71 = state.x115 ^ state.x71;

        state.x125 = state.x28 | state.x115;
        state.x125 = state.x87 ^ state.x125;

        state.x125 = state.x125 ^ state.x36;
        state.x111 = state.x115 ^ state.x111;

        state.x134 = state.x111 & ~state.x36;
        state.x75 = state.x111 ^ state.x75;

        state.x13 = state.x162 ^ state.x13;
        state.x160 = state.x13 ^ state.x160;

        state.x92 = state.x162 & ~state.x28;
        state.x92 = state.x92 & ~state.x36;

        state.x92 = state.x115 ^ state.x92;
        state.x115 = state.x28 | state.x162;

        state.x67 = state.x6 | state.x44;
        state.x114 = state.x67 & ~state.x28;

        state.x123 = state.x28 | state.x67;
        // x67 is x6 OR x44, and (x28 OR x67) XOR x67 equals x28 AND NOT x67: with x28 = 1100 and
        // x67 = 1010, the OR is 1110 and XOR gives 0100, before XOR with x36.
        state.x123 = state.x67 ^ state.x123;

        state.x123 = state.x123 ^ state.x36;
        state.x59 = state.x28 | state.x67;

        state.x59 = state.x87 ^ state.x59;
        state.x72 = state.x59 ^ state.x72;

        state.x59 = state.x67 & ~state.x28;
        state.x59 = state.x162 ^ state.x59;

        state.x59 = state.x59 & ~state.x36;
        // (x6 OR x44) AND NOT x6 equals x44 AND NOT x6.
        state.x87 = state.x67 & ~state.x6;

        state.x163 = state.x87 ^ state.x163;
        state.x126 = state.x87 ^ state.x126;

        state.x128 = state.x126 ^ state.x128;
        state.x126 = state.x36 & ~state.x126;

        state.x126 = state.x111 ^ state.x126;
        state.x111 = state.x28 | state.x87;

        state.x111 = state.x162 ^ state.x111;
        state.x134 = state.x111 ^ state.x134;

        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x36 | state.x114;

        state.x114 = state.x13 ^ state.x114;

        state.x67 = state.x28 | state.x67;
        state.x67 = state.x103 ^ state.x67;

        state.x59 = state.x67 ^ state.x59;

        // x48 is finally rewritten from x78 AND its old value, XOR x69; x78 and x69 are read with
        // their incoming values, and the result passes through x86 into x1.
        state.x48 = state.x78 & state.x48;
        state.x48 = state.x69 ^ state.x48;

        state.x86 = state.x48 | state.x86;
        state.x86 = state.x131 ^ state.x86;

        state.x1 = state.x86 ^ state.x1;

        // The x1 stage uses x17, x25, x33, x9 and x63; fields such as x86, x73, x67, x48, x131,
        // x78 and x85 serve as short-lived scratch here.
        state.x86 = state.x17 & state.x1;
        state.x131 = state.x17 & ~state.x86;

        state.x131 = state.x25 | state.x131;
        state.x131 = state.x33 & state.x131;

        state.x73 = state.x86 ^ state.x73;
        state.x73 = state.x33 & ~state.x73;

        state.x133 = state.x73 ^ state.x133;
        state.x133 = state.x63 | state.x133;

        // x86 XOR (x86 AND NOT x25) leaves x86 AND x25, that is x17 AND x1 AND x25, which is then
        // split into its parts inside and outside x33.
        state.x73 = state.x86 & ~state.x25;
        state.x73 = state.x86 ^ state.x73;

        state.x86 = state.x33 & state.x73;
        state.x73 = state.x33 & ~state.x73;

        state.x48 = state.x1 ^ state.x17;
        state.x69 = state.x25 | state.x48;

        // With x48 holding x1 XOR x17, (x25 OR x48) XOR x48 equals x25 AND NOT x48.
        state.x78 = state.x25 | state.x48;
        state.x78 = state.x48 ^ state.x78;

        state.x78 = state.x33 & ~state.x78;

        state.x67 = state.x48 & ~state.x25;
        state.x67 = state.x48 ^ state.x67;

        state.x86 = state.x67 ^ state.x86;
        state.x131 = state.x67 ^ state.x131;

        state.x85 = state.x48 ^ state.x85;

        state.x78 = state.x85 ^ state.x78;
        state.x78 = state.x9 | state.x78;

        state.x78 = state.x131 ^ state.x78;
        state.x78 = state.x63 | state.x78;

        state.x131 = state.x33 & state.x85;
        state.x85 = state.x85 & ~state.x33;

        state.x48 = state.x25 | state.x48;
        state.x48 = state.x1 ^ state.x48;

        state.x67 = state.x1 & ~state.x17;
        state.x67 = state.x67 ^ state.x25;

        state.x85 = state.x67 ^ state.x85;
        state.x103 = state.x25 | state.x1;

        state.x103 = state.x33 & ~state.x103;
        state.x103 = state.x48 ^ state.x103;

        state.x103 = state.x103 & ~state.x9;
        state.x48 = state.x1 | state.x17;

        state.x13 = state.x33 & state.x48;
        state.x13 = state.x67 ^ state.x13;

        state.x103 = state.x13 ^ state.x103;
        state.x48 = state.x48 & ~state.x17;

        state.x131 = state.x48 ^ state.x131;
        state.x131 = state.x9 | state.x131;

        state.x131 = state.x86 ^ state.x131;
        state.x131 = state.x63 & state.x131;

        // x65 absorbs x1 and x97 to update x60 and is then reused as x38 OR x60; the x60 stage
        // combines x60, x22, x52 and x38 with the x44 masks to update x3, x23 and x5.
        state.x65 = state.x1 | state.x65;
        state.x65 = state.x97 ^ state.x65;

        state.x60 = state.x65 ^ state.x60;
        state.x65 = state.x38 | state.x60;

        state.x128 = state.x60 & ~state.x128;
        state.x128 = state.x75 ^ state.x128;

        state.x71 = state.x60 & state.x71;
        state.x71 = state.x108 ^ state.x71;

        state.x71 = state.x71 | state.x52;
        state.x108 = state.x60 & ~state.x22;

        state.x75 = state.x22 | state.x108;
        state.x94 = state.x60 & ~state.x94;

        state.x94 = state.x134 ^ state.x94;
        state.x115 = state.x60 & ~state.x115;

        state.x115 = state.x163 ^ state.x115;
        state.x115 = state.x52 | state.x115;

        state.x163 = state.x22 | state.x60;
        state.x92 = state.x60 & state.x92;

        state.x92 = state.x125 ^ state.x92;
        state.x71 = state.x92 ^ state.x71;

        state.x3 = state.x71 ^ state.x3;
        state.x59 = state.x60 & ~state.x59;

        state.x59 = state.x126 ^ state.x59;
        state.x115 = state.x59 ^ state.x115;

        // x115 is left holding this XOR with x17 and is read again after x40 and x134 are updated.
        state.x115 = state.x115 ^ state.x17;
        state.x59 = state.x60 & state.x22;

        state.x126 = state.x22 & ~state.x60;
        state.x71 = state.x38 & ~state.x126;

        state.x92 = state.x22 & ~state.x126;
        state.x72 = state.x60 & state.x72;

        state.x72 = state.x123 ^ state.x72;
        state.x72 = state.x52 | state.x72;

        state.x72 = state.x94 ^ state.x72;
        state.x23 = state.x72 ^ state.x23;

        state.x160 = state.x60 & state.x160;
        state.x160 = state.x114 ^ state.x160;

        state.x160 = state.x160 & ~state.x52;
        state.x160 = state.x128 ^ state.x160;

        state.x5 = state.x160 ^ state.x5;
        state.x160 = state.x60 ^ state.x22;

        // x127 absorbs x1 and x80 to update x10, which later masks the x134, x64 and x123 terms.
        state.x127 = state.x1 | state.x127;
        state.x127 = state.x80 ^ state.x127;

        state.x10 = state.x127 ^ state.x10;
        state.x127 = state.x1 & ~state.x25;

        state.x127 = state.x17 ^ state.x127;
        state.x73 = state.x127 ^ state.x73;

        // (x25 OR x1) XOR x1 equals x25 AND NOT x1: with x25 = 1100 and x1 = 1010, the OR is 1110
        // and XOR gives 0100.
        state.x127 = state.x25 | state.x1;
        state.x127 = state.x1 ^ state.x127;

        state.x80 = state.x33 & ~state.x127;
        state.x80 = state.x69 ^ state.x80;

        state.x80 = state.x9 | state.x80;
        // x137 absorbs x1 and x152 to update x8; the next steps use x8 and x62 to fold the
        // x24-stage terms into x41, x27, x31 and x84.
        state.x137 = state.x1 | state.x137;

        state.x137 = state.x152 ^ state.x137;
        state.x8 = state.x137 ^ state.x8;

        state.x151 = state.x8 & state.x151;
        state.x151 = state.x116 ^ state.x151;

        state.x151 = state.x62 & state.x151;
        state.x157 = state.x8 & state.x157;

        state.x157 = state.x79 ^ state.x157;
        state.x157 = state.x157 | state.x62;

        state.x76 = state.x8 & state.x76;
        state.x76 = state.x139 ^ state.x76;

        state.x76 = state.x62 | state.x76;
        state.x120 = state.x8 & state.x120;

        state.x120 = state.x91 ^ state.x120;
        state.x120 = state.x120 & ~state.x62;

        state.x161 = state.x8 & state.x161;
        state.x161 = state.x113 ^ state.x161;

        state.x76 = state.x161 ^ state.x76;
        state.x41 = state.x76 ^ state.x41;

        state.x164 = state.x8 & ~state.x164;
        state.x164 = state.x142 ^ state.x164;

        state.x157 = state.x164 ^ state.x157;
        state.x27 = state.x157 ^ state.x27;

        // x5 XOR (x5 AND NOT x27) equals x5 AND x27: with x5 = 1100 and x27 = 1010, x5 AND NOT x27
        // is 0100 and XOR gives 1000.
        state.x157 = state.x5 & ~state.x27;
        state.x157 = state.x5 ^ state.x157;

        state.x142 = state.x27 | state.x5;
        state.x76 = state.x5 ^ state.x27;

        state.x161 = state.x5 & ~state.x27;
        state.x151 = state.x164 ^ state.x151;

        state.x31 = state.x151 ^ state.x31;

        state.x110 = state.x8 & state.x110;
        state.x110 = state.x150 ^ state.x110;

        state.x120 = state.x110 ^ state.x120;
        state.x84 = state.x120 ^ state.x84;

        state.x120 = state.x5 | state.x84;
        state.x110 = state.x5 & ~state.x84;

        // x64 takes its old value cleared where x1 is set, XOR x145, and updates x58, which then
        // pairs with x34 and x42 for the masks of the x26 stage.
        state.x64 = state.x64 & ~state.x1;
        state.x64 = state.x145 ^ state.x64;

        state.x58 = state.x64 ^ state.x58;
        state.x64 = state.x42 & state.x58;

        state.x145 = state.x34 ^ state.x58;
        state.x150 = state.x42 & state.x145;
        state.x151 = state.x34 & ~state.x58;

        // x58 OR (x34 AND NOT x58) is x58 OR x34, and x139 = x58 AND NOT (x58 AND NOT x34) is x58
        // AND x34.
        state.x164 = state.x58 | state.x151;
        state.x113 = state.x34 | state.x58;

        state.x91 = state.x58 & ~state.x34;
        state.x139 = state.x58 & ~state.x91;

        state.x79 = state.x50 & ~state.x91;
        // x116 = x1 AND NOT x25 is cleared where x33 is set, widened by x9 and XORed with x85 and
        // x133 to update x40; the new x40 selects which bits of the held x24-stage terms enter
        // x15, x37 and x19.
        state.x116 = state.x1 & ~state.x25;

        state.x137 = state.x116 & ~state.x33;
        state.x137 = state.x9 | state.x137;

        state.x137 = state.x85 ^ state.x137;
        state.x133 = state.x137 ^ state.x133;

        state.x40 = state.x133 ^ state.x40;
        state.x140 = state.x40 & ~state.x140;

        state.x140 = state.x136 ^ state.x140;
        state.x15 = state.x140 ^ state.x15;

        state.x140 = state.x15 & ~state.x23;
        state.x136 = state.x31 | state.x15;

        state.x133 = state.x15 & state.x23;
        state.x89 = state.x40 & ~state.x89;

        state.x89 = state.x158 ^ state.x89;
        state.x89 = state.x89 ^ state.x1;

        state.x158 = state.x89 & state.x115;
        state.x95 = state.x40 & ~state.x95;

        state.x95 = state.x107 ^ state.x95;
        state.x37 = state.x95 ^ state.x37;

        state.x95 = state.x37 & ~state.x5;
        state.x107 = state.x5 | state.x37;

        state.x93 = state.x40 & state.x93;
        state.x93 = state.x159 ^ state.x93;

        state.x19 = state.x93 ^ state.x19;

        state.x93 = state.x19 & ~state.x27;
        state.x159 = state.x27 | state.x19;

        // x116 is reused as x33 AND (x1 AND NOT x25), XOR x127, widened by x9 and XORed with x73;
        // with x131 it updates x26.
        state.x116 = state.x33 & state.x116;
        state.x116 = state.x127 ^ state.x116;

        state.x116 = state.x9 | state.x116;
        state.x116 = state.x73 ^ state.x116;

        state.x131 = state.x116 ^ state.x131;
        state.x26 = state.x131 ^ state.x26;

        // The x26 stage combines x26 with x58, x34, x42, x50, x135, x2, x105, x10 and x4, and
        // updates x7, x21, x57, x47 and x39 through separate chains.
        state.x131 = state.x26 & ~state.x113;
        state.x131 = state.x42 & state.x131;

        state.x73 = state.x26 & ~state.x58;
        state.x73 = state.x42 | state.x73;

        state.x113 = state.x113 ^ state.x26;
        state.x131 = state.x113 ^ state.x131;

        state.x127 = state.x26 & state.x34;
        state.x127 = state.x58 ^ state.x127;

        state.x127 = state.x42 & state.x127;
        state.x137 = state.x26 & ~state.x91;

        state.x137 = state.x151 ^ state.x137;
        state.x85 = state.x42 & state.x137;

        state.x85 = state.x139 ^ state.x85;
        state.x152 = state.x26 & state.x164;

        state.x152 = state.x34 ^ state.x152;
        state.x64 = state.x152 ^ state.x64;

        state.x64 = state.x50 & state.x64;
        // x69 and x152 both take x2 OR x135 OR x26; x152 is then XORed with x26, leaving (x2 OR
        // x135) AND NOT x26.
        state.x152 = state.x135 | state.x26;

        state.x69 = state.x2 | state.x152;
        state.x152 = state.x2 | state.x152;

        state.x152 = state.x26 ^ state.x152;
        state.x128 = state.x26 & ~state.x34;

        state.x128 = state.x145 ^ state.x128;
        state.x114 = state.x42 & state.x128;

        state.x128 = state.x128 & ~state.x42;
        state.x72 = state.x26 & ~state.x139;

        state.x72 = state.x58 ^ state.x72;
        state.x94 = state.x26 & state.x135;

        state.x123 = state.x94 & ~state.x34;
        state.x123 = state.x118 ^ state.x123;

        state.x123 = state.x123 & ~state.x105;
        state.x125 = state.x94 & ~state.x2;

        state.x134 = state.x94 ^ state.x2;
        state.x134 = state.x134 | state.x34;

        state.x134 = state.x94 ^ state.x134;
        state.x134 = state.x105 | state.x134;

        state.x97 = state.x26 & ~state.x91;
        state.x97 = state.x91 ^ state.x97;

        state.x97 = state.x97 & ~state.x42;
        state.x97 = state.x137 ^ state.x97;

        state.x79 = state.x97 ^ state.x79;
        // x97 = x135 XOR x26 is XORed into x69, which still holds x2 OR x135 OR x26, and the
        // result is split into its parts inside and outside x34.
        state.x97 = state.x135 ^ state.x26;

        state.x69 = state.x97 ^ state.x69;
        state.x137 = state.x34 & state.x69;

        state.x137 = state.x105 | state.x137;
        state.x69 = state.x34 & ~state.x69;

        state.x86 = state.x2 | state.x97;
        state.x48 = state.x86 | state.x34;

        state.x48 = state.x152 ^ state.x48;
        state.x134 = state.x48 ^ state.x134;

        state.x134 = state.x10 & state.x134;
        state.x86 = state.x86 & ~state.x34;

        state.x48 = state.x26 & ~state.x135;
        state.x96 = state.x48 ^ state.x96;

        state.x96 = state.x96 & ~state.x105;
        state.x152 = state.x48 ^ state.x2;

        // x48 currently holds x26 AND NOT x135, so x26 AND NOT x48 equals x26 AND x135.
        state.x48 = state.x26 & ~state.x48;
        state.x48 = state.x2 | state.x48;

        state.x48 = state.x94 ^ state.x48;
        state.x48 = state.x34 & ~state.x48;

        state.x48 = state.x97 ^ state.x48;
        state.x13 = state.x26 & state.x91;

        state.x13 = state.x91 ^ state.x13;
        state.x13 = state.x42 & ~state.x13;

        state.x13 = state.x113 ^ state.x13;
        state.x64 = state.x13 ^ state.x64;

        state.x13 = state.x26 & ~state.x34;
        state.x13 = state.x58 ^ state.x13;

        state.x128 = state.x13 ^ state.x128;
        state.x128 = state.x50 & ~state.x128;

        state.x113 = state.x42 & ~state.x13;
        state.x113 = state.x72 ^ state.x113;

        state.x113 = state.x50 & state.x113;
        state.x72 = state.x26 & ~state.x145;

        state.x72 = state.x145 ^ state.x72;
        state.x150 = state.x72 ^ state.x150;

        state.x150 = state.x50 & ~state.x150;
        state.x150 = state.x85 ^ state.x150;

        state.x150 = state.x4 | state.x150;
        state.x72 = state.x42 & ~state.x72;

        state.x85 = state.x26 & ~state.x151;
        state.x85 = state.x145 ^ state.x85;

        state.x85 = state.x42 | state.x85;
        state.x85 = state.x13 ^ state.x85;

        state.x113 = state.x85 ^ state.x113;
        state.x150 = state.x113 ^ state.x150;

        // x7 is updated a second time from the x150 chain, which was widened by x4, and the new x7
        // immediately masks x136, which holds x31 OR x15.
        state.x7 = state.x150 ^ state.x7;
        state.x136 = state.x7 & state.x136;

        state.x150 = state.x26 & ~state.x34;
        state.x150 = state.x139 ^ state.x150;

        state.x139 = state.x42 & ~state.x150;
        state.x139 = state.x150 ^ state.x139;

        state.x150 = state.x26 & state.x58;
        state.x150 = state.x145 ^ state.x150;

        state.x145 = state.x42 & state.x150;
        state.x145 = state.x34 ^ state.x145;

        state.x145 = state.x50 & state.x145;
        state.x145 = state.x127 ^ state.x145;

        state.x145 = state.x4 | state.x145;
        state.x73 = state.x150 ^ state.x73;

        state.x128 = state.x73 ^ state.x128;
        state.x145 = state.x128 ^ state.x145;

        state.x21 = state.x145 ^ state.x21;

        // After x21 is updated, x145 becomes x37 AND NOT x21, so x128 = x37 AND NOT x145 equals
        // x37 AND x21; the following masks split x37, x21, x5 and x84.
        state.x145 = state.x37 & ~state.x21;
        state.x128 = state.x37 & ~state.x145;

        state.x107 = state.x145 ^ state.x107;
        state.x107 = state.x107 & ~state.x84;

        state.x107 = state.x21 ^ state.x107;
        state.x73 = state.x5 | state.x145;

        state.x73 = state.x37 ^ state.x73;
        state.x73 = state.x84 | state.x73;

        state.x150 = state.x5 | state.x145;
        state.x127 = state.x145 & ~state.x5;

        state.x113 = state.x21 & ~state.x37;
        state.x85 = state.x5 | state.x113;

        state.x13 = state.x5 | state.x113;
        state.x13 = state.x128 ^ state.x13;

        state.x128 = state.x37 | state.x113;
        state.x85 = state.x128 ^ state.x85;

        state.x85 = state.x84 | state.x85;
        state.x128 = state.x128 & ~state.x5;

        state.x128 = state.x21 ^ state.x128;
        state.x85 = state.x128 ^ state.x85;

        state.x113 = state.x113 & ~state.x5;
        state.x113 = state.x145 ^ state.x113;

        state.x110 = state.x113 ^ state.x110;
        state.x113 = state.x37 | state.x21;

        state.x95 = state.x113 ^ state.x95;
        state.x113 = state.x84 & ~state.x95;

        state.x113 = state.x21 ^ state.x113;
        state.x73 = state.x95 ^ state.x73;

        // x95 and x145 are rebuilt from (x21 XOR x5) OR x84; x13 becomes x21 XOR x37 and feeds
        // x150 and then x120, which folds in its value from the x8 stage.
        state.x95 = state.x21 ^ state.x5;
        state.x145 = state.x95 | state.x84;

        state.x145 = state.x127 ^ state.x145;
        state.x95 = state.x95 | state.x84;

        state.x95 = state.x13 ^ state.x95;
        state.x13 = state.x21 ^ state.x37;

        state.x150 = state.x13 ^ state.x150;
        state.x120 = state.x150 ^ state.x120;

        state.x150 = state.x26 & state.x164;
        state.x72 = state.x150 ^ state.x72;

        state.x72 = state.x50 & state.x72;
        state.x72 = state.x131 ^ state.x72;

        state.x72 = state.x72 & ~state.x4;
        state.x72 = state.x79 ^ state.x72;

        state.x57 = state.x72 ^ state.x57;

        // After x57's second update it is paired with x41 and x3: x72 and x79 are both x57 AND NOT
        // x41, and x131, x150 and x128 are all x57 AND x41.
        state.x72 = state.x57 & ~state.x41;
        state.x79 = state.x57 & ~state.x41;

        state.x131 = state.x57 & state.x41;
        state.x150 = state.x57 & state.x41;

        state.x13 = state.x57 & state.x3;

        state.x127 = state.x41 ^ state.x57;
        state.x127 = state.x3 & state.x127;

        state.x128 = state.x57 & state.x41;

        // x164 still holds x58 OR x34; the chain through x114, x50, x139, x4 and x64 updates x47.
        state.x164 = state.x26 & state.x164;
        state.x164 = state.x151 ^ state.x164;

        state.x114 = state.x164 ^ state.x114;
        state.x114 = state.x50 & ~state.x114;

        state.x114 = state.x139 ^ state.x114;
        state.x114 = state.x114 & ~state.x4;

        state.x114 = state.x64 ^ state.x114;
        state.x47 = state.x114 ^ state.x47;

        state.x114 = state.x135 & ~state.x26;
        // (x135 AND NOT x26) OR x26 equals x135 OR x26: with x135 = 1100 and x26 = 1010, x135 AND
        // NOT x26 is 0100, and OR with 1010 gives 1110.
        state.x64 = state.x114 | state.x26;

        state.x139 = state.x64 & ~state.x2;
        state.x139 = state.x135 ^ state.x139;

        state.x86 = state.x139 ^ state.x86;
        state.x137 = state.x86 ^ state.x137;

        state.x134 = state.x137 ^ state.x134;
        // x134 is XORed with x25 and split by x115: x137 and x164 are x115 OR x134, and x86 and
        // x151 are x134 AND NOT x115.
        state.x134 = state.x134 ^ state.x25;

        state.x137 = state.x115 | state.x134;
        state.x86 = state.x134 & ~state.x115;

        state.x164 = state.x115 | state.x134;
        state.x151 = state.x134 & ~state.x115;

        state.x69 = state.x139 ^ state.x69;
        // x64, still x135 OR x26, is cleared where x2 and then x34 are set, XORed with x125 and
        // masked by x10.
        state.x64 = state.x64 & ~state.x2;

        state.x64 = state.x64 & ~state.x34;
        state.x64 = state.x125 ^ state.x64;

        state.x64 = state.x10 & ~state.x64;
        state.x141 = state.x114 ^ state.x141;

        state.x141 = state.x141 | state.x34;
        state.x141 = state.x2 ^ state.x141;

        state.x141 = state.x105 | state.x141;
        state.x125 = state.x2 | state.x114;

        state.x125 = state.x135 ^ state.x125;
        state.x91 = state.x34 & state.x125;

        state.x91 = state.x152 ^ state.x91;
        state.x91 = state.x91 & ~state.x105;

        state.x91 = state.x48 ^ state.x91;
        state.x125 = state.x125 & ~state.x34;

        state.x125 = state.x97 ^ state.x125;
        state.x141 = state.x125 ^ state.x141;

        // x114 XOR (x114 AND NOT x2) leaves x114 AND x2, that is x135 AND x2 AND NOT x26.
        state.x125 = state.x114 & ~state.x2;
        state.x125 = state.x114 ^ state.x125;

        state.x125 = state.x34 & state.x125;
        state.x125 = state.x118 ^ state.x125;

        state.x123 = state.x125 ^ state.x123;
        state.x123 = state.x10 & ~state.x123;

        state.x123 = state.x91 ^ state.x123;
        // x39 receives the last chain of the x26 stage; the closing masks split it by x31, with
        // x123 and x125 both x39 AND NOT x31, and x118 and x48 both x39 AND x31.
        state.x39 = state.x123 ^ state.x39;

        state.x123 = state.x39 & ~state.x31;
        state.x91 = state.x31 ^ state.x39;

        state.x125 = state.x39 & ~state.x31;
        state.x118 = state.x39 & state.x31;

        state.x48 = state.x39 & state.x31;
        // x67 ends as x97 XOR (x2 OR x114); like every scratch field written above, it stays in
        // the shared state when process returns and is what any later reader of that field sees.
        state.x67 = state.x2 | state.x114;

        state.x67 = state.x97 ^ state.x67;
    }
}
