/*
 * Evaluates a fixed Boolean circuit over the words held in a shared CipherState. Each statement
 * applies one AND, OR, XOR or AND-NOT to whole words, so every bit position is its own lane and
 * runs the same circuit independently of the others. process is one straight-line sequence with no
 * branches or loops. Many fields are read as inputs, then reused as scratch for intermediate
 * terms, and finally given a new value, so the exact order of the statements decides the result.
 * The constructor only stores the state reference, and every call to process mutates that same
 * object in place.
 */
package unnamed;

/**
 * One round of the bitsliced circuit: updates the shared state words in place.
 * The byte arrays passed to {@link #process} are not read or written here.
 */
final class BitslicedRound implements RoundFunction {
    /**
     * Only the reference is final; the CipherState it points to is changed by every process call,
     * and any other code holding the same object sees those changes.
     */
    final CipherState state;

    /**
     * Stores the argument without copying or checking it. A null state is accepted here, but
     * process would then throw a NullPointerException on its first field access.
     */
    BitslicedRound(CipherState s) {
        this.state = s;
    }

    /**
     * Each call starts from whatever the previous call left in the state, so calling it twice
     * applies the circuit twice. The work per call is constant because there is no loop or branch.
     */
    @Override
    public void process(byte[] input, byte[] output) {
        // Clears in slice67 every bit that is set in slice34; for example 1100 AND NOT 1010 gives
        // 0100. The next three steps fold in slice139, slice105 and slice69, and slice67 is read
        // only by the slice64 update before it is overwritten further down.
        state.slice67 = (state.slice67 & (~ state.slice34));
        state.slice67 = state.slice139 ^ state.slice67;
        state.slice67 = state.slice105 | state.slice67;
        state.slice67 = state.slice69 ^ state.slice67;
        // slice64 changes by the finished slice67. Its new value is then XORed into slice45, so
        // slice45 changes by the old slice64 XOR slice67.
        state.slice64 = state.slice67 ^ state.slice64;
        state.slice45 = state.slice64 ^ state.slice45;
        // Same build-then-accumulate shape for slice114. The OR with slice34 forces to 1 every
        // lane where slice34 is 1, before slice152 is XORed in.
        state.slice114 = state.slice2 | state.slice114;
        state.slice114 = state.slice94 ^ state.slice114;
        state.slice114 = state.slice114 | state.slice34;
        state.slice114 = state.slice152 ^ state.slice114;
        // slice96 mixes in slice114, keeps only the lanes where slice10 is 1, and is offset by
        // slice141. The result is then XORed into slice43, whose value from before this call still
        // counts.
        state.slice96 = state.slice114 ^ state.slice96;
        state.slice96 = state.slice10 & state.slice96;
        state.slice96 = state.slice141 ^ state.slice96;
        state.slice43 = state.slice96 ^ state.slice43;
        // slice30 ends up changed by slice116 XOR the old slice78. Much of the code below builds
        // terms from this new slice30 together with slice0, slice62, slice54 and slice38.
        state.slice78 = state.slice116 ^ state.slice78;
        state.slice30 = state.slice78 ^ state.slice30;
        // slice78 is now the lanes where both slice30 and slice0 are 1. The following steps
        // combine it with slice62 and slice54, sometimes writing the same expression into more
        // than one field.
        state.slice78 = state.slice30 & state.slice0;
        state.slice116 = state.slice62 & (~ state.slice78);
        state.slice96 = state.slice62 & state.slice78;
        state.slice141 = state.slice62 & state.slice78;
        // Keeps the lanes of slice54 where slice62 and slice78 are not both 1; a lane with slice54
        // = 1, slice62 = 1 and slice78 = 0 gives 1.
        state.slice141 = state.slice54 & (~ state.slice141);
        state.slice114 = state.slice54 & state.slice78;
        // Since slice78 equals slice30 AND slice0 here, this reduces to slice0 AND NOT slice30. A
        // lane with slice0 = 1 and slice30 = 1 gives 0, and one with slice0 = 1 and slice30 = 0
        // gives 1.
        state.slice152 = state.slice0 & (~ state.slice78);
        state.slice94 = state.slice62 & (~ state.slice152);
        state.slice64 = state.slice62 & (~ state.slice152);
        state.slice64 = state.slice30 ^ state.slice64;
        state.slice67 = state.slice62 & (~ state.slice152);
        state.slice67 = state.slice78 ^ state.slice67;
        state.slice67 = state.slice67 | state.slice54;
        // The old slice152 is read on the right before it is replaced. The three earlier reads of
        // slice62 AND NOT slice152 must therefore run before this line, or they would see the new
        // value.
        state.slice152 = state.slice62 & (~ state.slice152);
        // slice69 and slice139 are built from slice30, slice160, slice163, slice108 and slice38.
        // slice6 masks out the lanes where it is 1 before the final XOR into slice139.
        state.slice69 = state.slice30 | state.slice160;
        state.slice69 = state.slice163 ^ state.slice69;
        state.slice69 = state.slice69 ^ state.slice38;
        state.slice139 = state.slice108 & (~ state.slice30);
        state.slice139 = state.slice139 & state.slice38;
        state.slice139 = state.slice163 ^ state.slice139;
        state.slice139 = state.slice139 & (~ state.slice6);
        state.slice139 = state.slice69 ^ state.slice139;
        // slice69 is overwritten only after slice139 has consumed its previous value. The new
        // slice69 keeps slice59 XOR (slice160 AND NOT slice30) in the lanes where slice38 is 1.
        state.slice69 = state.slice160 & (~ state.slice30);
        state.slice69 = state.slice59 ^ state.slice69;
        state.slice69 = state.slice69 & state.slice38;
        // slice97 is the OR of slice30 and slice0. It is reused as an input by the next lines and
        // then overwritten.
        state.slice97 = state.slice30 | state.slice0;
        state.slice87 = state.slice62 & (~ state.slice97);
        // (slice62 AND NOT slice97) XOR slice97 equals slice62 OR slice97, because the two parts
        // never share a set bit. So slice87 becomes slice54 with every lane cleared where any of
        // slice62, slice30 or slice0 is 1.
        state.slice87 = state.slice97 ^ state.slice87;
        state.slice87 = state.slice54 & (~ state.slice87);
        state.slice111 = state.slice62 & state.slice97;
        state.slice111 = state.slice30 ^ state.slice111;
        // slice114 at this point still holds slice54 AND slice78. Here it takes slice111 XOR that
        // term, and the next step ORs in slice38.
        state.slice114 = state.slice111 ^ state.slice114;
        state.slice114 = state.slice38 | state.slice114;
        state.slice111 = state.slice54 & state.slice111;
        state.slice162 = state.slice97 | state.slice54;
        // slice116 still holds slice62 AND NOT slice78 from above. Folding in slice97 before
        // slice97 itself is replaced keeps the two results linked.
        state.slice116 = state.slice97 ^ state.slice116;
        state.slice97 = state.slice116 ^ state.slice54;
        // slice18 marks the lanes where slice30 is 1 and slice0 is 0. Several later terms, for
        // slice152, slice130, slice96 and slice116, are built from it before it is narrowed by
        // slice62.
        state.slice18 = state.slice30 & (~ state.slice0);
        // slice152 here is slice62 AND NOT (slice0 AND NOT slice30), as set by the earlier
        // reassignment. XORing slice18, clearing the slice54 lanes and adding slice153 gives its
        // new value.
        state.slice152 = state.slice18 ^ state.slice152;
        state.slice152 = state.slice152 & (~ state.slice54);
        state.slice152 = state.slice153 ^ state.slice152;
        state.slice130 = state.slice18 ^ state.slice62;
        state.slice111 = state.slice130 ^ state.slice111;
        state.slice130 = state.slice18 & (~ state.slice54);
        state.slice130 = state.slice116 ^ state.slice130;
        state.slice130 = state.slice38 | state.slice130;
        state.slice96 = state.slice18 ^ state.slice96;
        // The temporary slice116 is built from slice62, slice18, slice78, slice54, slice96 and
        // slice38, and finally XORed with slice97. slice97 at this point is slice116 XOR slice54
        // from the earlier assignment.
        state.slice116 = state.slice62 & state.slice18;
        state.slice116 = state.slice78 ^ state.slice116;
        state.slice116 = state.slice54 & (~ state.slice116);
        state.slice116 = state.slice96 ^ state.slice116;
        state.slice116 = state.slice116 & (~ state.slice38);
        state.slice116 = state.slice97 ^ state.slice116;
        // slice18 is narrowed to the lanes where slice62 is also 1, and slice97 becomes slice30
        // XOR slice0. These two values feed slice18, slice67, slice96 and slice99 below.
        state.slice18 = state.slice62 & state.slice18;
        state.slice97 = state.slice30 ^ state.slice0;
        state.slice18 = state.slice97 ^ state.slice18;
        state.slice67 = state.slice18 ^ state.slice67;
        state.slice67 = state.slice67 & (~ state.slice38);
        state.slice96 = state.slice62 & state.slice97;
        state.slice96 = state.slice78 ^ state.slice96;
        state.slice99 = state.slice62 & (~ state.slice97);
        state.slice99 = state.slice78 ^ state.slice99;
        // slice60 XOR (slice60 AND NOT slice30) equals slice60 AND slice30. With slice60 = 1 and
        // slice30 = 0 the lane gives 1 XOR 1 = 0.
        state.slice78 = state.slice60 & (~ state.slice30);
        state.slice78 = state.slice60 ^ state.slice78;
        state.slice78 = state.slice78 & state.slice38;
        // XOR slice30, clear the slice6 lanes, XOR slice30 again: this selects per lane. Where
        // slice6 is 1 the result is slice30, and where slice6 is 0 it is the value before these
        // steps.
        state.slice78 = state.slice30 ^ state.slice78;
        state.slice78 = state.slice78 & (~ state.slice6);
        state.slice78 = state.slice30 ^ state.slice78;
        state.slice78 = state.slice14 & (~ state.slice78);
        // slice147 marks the lanes where slice0 is 1 and slice30 is 0. slice62 AND slice147 is
        // recomputed into slice144 and twice into slice99, each time as the start of a different
        // term.
        state.slice147 = state.slice0 & (~ state.slice30);
        state.slice144 = state.slice62 & state.slice147;
        state.slice66 = state.slice54 & (~ state.slice144);
        state.slice66 = state.slice64 ^ state.slice66;
        state.slice66 = state.slice38 | state.slice66;
        state.slice66 = state.slice111 ^ state.slice66;
        state.slice144 = state.slice54 & state.slice144;
        state.slice144 = state.slice99 ^ state.slice144;
        state.slice99 = state.slice62 & state.slice147;
        state.slice99 = state.slice97 ^ state.slice99;
        state.slice141 = state.slice99 ^ state.slice141;
        state.slice141 = state.slice38 | state.slice141;
        state.slice99 = state.slice62 & state.slice147;
        // slice147 XOR (slice62 AND slice147) reduces to slice147 AND NOT slice62. A lane with
        // slice147 = 1 and slice62 = 1 gives 0.
        state.slice99 = state.slice147 ^ state.slice99;
        state.slice99 = state.slice54 & state.slice99;
        state.slice99 = state.slice18 ^ state.slice99;
        state.slice130 = state.slice99 ^ state.slice130;
        // The slice46 mask keeps only the lanes where slice46 is 1 before slice66 is added. The
        // result is XORed into slice121, which the next three lines read at once.
        state.slice130 = state.slice46 & state.slice130;
        state.slice130 = state.slice66 ^ state.slice130;
        state.slice121 = state.slice130 ^ state.slice121;
        // The new slice121 is ORed into slice161, cleared out of slice76 and ORed with slice157
        // into slice130. All three therefore depend on slice121 having just been updated.
        state.slice161 = state.slice121 | state.slice161;
        state.slice76 = state.slice76 & (~ state.slice121);
        state.slice130 = state.slice121 | state.slice157;
        // slice66 is rebuilt from slice54, slice147, slice153, slice38, slice144, slice46 and
        // slice116. It then changes slice9, which is the main input of the
        // slice134/slice115/slice89 block below.
        state.slice66 = state.slice54 & state.slice147;
        state.slice66 = state.slice153 ^ state.slice66;
        state.slice66 = state.slice66 & (~ state.slice38);
        state.slice66 = state.slice144 ^ state.slice66;
        state.slice66 = state.slice46 & (~ state.slice66);
        state.slice66 = state.slice116 ^ state.slice66;
        state.slice9 = state.slice66 ^ state.slice9;
        // Splits slice9 by slice134. slice66 first holds slice9 AND slice134, and later slice9 AND
        // NOT slice134, so each subterm must be taken before slice66 is reassigned.
        state.slice66 = state.slice9 & state.slice134;
        state.slice116 = state.slice66 & (~ state.slice115);
        state.slice144 = state.slice66 & (~ state.slice115);
        state.slice137 = state.slice66 ^ state.slice137;
        state.slice66 = state.slice9 & (~ state.slice134);
        state.slice153 = state.slice66 & (~ state.slice115);
        // slice66 XOR (slice66 AND NOT slice115) reduces to slice66 AND slice115. For example
        // slice66 = 1 and slice115 = 0 gives 1 XOR 1 = 0.
        state.slice153 = state.slice66 ^ state.slice153;
        state.slice99 = state.slice66 ^ state.slice115;
        state.slice18 = state.slice89 & (~ state.slice99);
        state.slice97 = state.slice89 & state.slice99;
        state.slice97 = state.slice137 ^ state.slice97;
        state.slice66 = state.slice66 & state.slice89;
        state.slice66 = state.slice153 ^ state.slice66;
        // slice153 is reused to hold slice134 XOR slice9. Its earlier value is only read by
        // slice66, one line up, before this overwrite.
        state.slice153 = state.slice134 ^ state.slice9;
        state.slice137 = state.slice153 & (~ state.slice89);
        state.slice151 = state.slice153 ^ state.slice151;
        state.slice111 = state.slice89 & state.slice151;
        state.slice64 = state.slice89 & (~ state.slice151);
        state.slice64 = state.slice9 ^ state.slice64;
        // slice74 is slice134 OR slice9, and removing slice9 gives slice124 = slice134 AND NOT
        // slice9. A lane with slice134 = 1 and slice9 = 0 gives 1, and any lane with slice9 = 1
        // gives 0.
        state.slice74 = state.slice134 | state.slice9;
        state.slice124 = state.slice74 & (~ state.slice9);
        state.slice143 = state.slice89 | state.slice124;
        state.slice143 = state.slice99 ^ state.slice143;
        // slice164 accumulates slice124 before slice124 is rebuilt from slice164 AND slice89.
        // Swapping these two lines would feed each the other's new value.
        state.slice164 = state.slice124 ^ state.slice164;
        state.slice124 = state.slice164 & state.slice89;
        state.slice124 = state.slice9 ^ state.slice124;
        state.slice164 = state.slice164 & state.slice89;
        state.slice116 = state.slice74 ^ state.slice116;
        state.slice164 = state.slice116 ^ state.slice164;
        state.slice86 = state.slice74 ^ state.slice86;
        state.slice86 = state.slice86 & (~ state.slice89);
        state.slice116 = state.slice9 & (~ state.slice115);
        state.slice116 = state.slice134 ^ state.slice116;
        state.slice116 = state.slice116 & (~ state.slice89);
        state.slice116 = state.slice151 ^ state.slice116;
        // slice151 now holds slice134 AND NOT slice9. The following lines combine it with
        // slice144, slice115 and slice74, adding to slice18, slice111, slice137 and slice158.
        state.slice151 = state.slice134 & (~ state.slice9);
        state.slice144 = state.slice151 ^ state.slice144;
        state.slice18 = state.slice144 ^ state.slice18;
        state.slice144 = state.slice151 & (~ state.slice115);
        state.slice144 = state.slice74 ^ state.slice144;
        state.slice111 = state.slice144 ^ state.slice111;
        state.slice137 = state.slice144 ^ state.slice137;
        state.slice151 = state.slice151 & (~ state.slice115);
        state.slice151 = state.slice9 ^ state.slice151;
        state.slice158 = state.slice151 ^ state.slice158;
        // slice151 is rebuilt as ((slice9 XOR slice115) OR slice89) XOR slice153. It only becomes
        // final after the later step that clears its slice96 lanes.
        state.slice151 = state.slice9 ^ state.slice115;
        state.slice151 = state.slice89 | state.slice151;
        state.slice151 = state.slice153 ^ state.slice151;
        // slice94 still holds slice62 AND NOT slice152 from much earlier. It is extended here with
        // slice147, slice54 and slice96 and then XORed into slice67.
        state.slice94 = state.slice147 ^ state.slice94;
        state.slice94 = state.slice54 & state.slice94;
        state.slice94 = state.slice96 ^ state.slice94;
        state.slice67 = state.slice94 ^ state.slice67;
        // XOR slice30, clear the slice38 lanes, XOR slice126 again: this selects per lane. Where
        // slice38 is 1 the result is slice126, where it is 0 it is slice30, and the slice6 lanes
        // are then forced to 1.
        state.slice94 = state.slice126 ^ state.slice30;
        state.slice94 = state.slice94 & (~ state.slice38);
        state.slice94 = state.slice126 ^ state.slice94;
        state.slice94 = state.slice6 | state.slice94;
        // slice126 is overwritten only after the selection above has read it. It becomes slice60
        // AND NOT slice30 and seeds slice65 and slice96.
        state.slice126 = state.slice60 & (~ state.slice30);
        state.slice65 = state.slice126 ^ state.slice65;
        state.slice65 = state.slice6 | state.slice65;
        // The finished slice96 here drives most of the code down to the slice143 rebuild. Every
        // term there is split by slice96 combined with slice41, slice57 or slice3, so this value
        // must be complete first.
        state.slice96 = state.slice126 & state.slice38;
        state.slice96 = state.slice163 ^ state.slice96;
        state.slice96 = state.slice6 | state.slice96;
        state.slice96 = state.slice126 ^ state.slice96;
        state.slice96 = state.slice14 & state.slice96;
        state.slice96 = state.slice139 ^ state.slice96;
        state.slice96 = state.slice96 ^ state.slice33;
        // slice164 loses its slice96 lanes and gains slice137. slice137 still holds the value from
        // the slice9 block at this point.
        state.slice164 = state.slice164 & (~ state.slice96);
        state.slice164 = state.slice137 ^ state.slice164;
        // slice137 first marks the lanes where slice96 is 1 and slice41 is 0. It feeds slice139
        // and slice13 before it is reassigned to slice41 OR slice96.
        state.slice137 = state.slice96 & (~ state.slice41);
        state.slice139 = state.slice57 & state.slice137;
        state.slice137 = state.slice137 ^ state.slice57;
        state.slice13 = state.slice137 ^ state.slice13;
        state.slice158 = state.slice158 | state.slice96;
        state.slice137 = state.slice41 | state.slice96;
        state.slice126 = state.slice57 & (~ state.slice137);
        state.slice126 = state.slice96 ^ state.slice126;
        state.slice126 = state.slice126 & state.slice3;
        state.slice163 = state.slice57 & state.slice137;
        state.slice147 = state.slice57 & (~ state.slice137);
        state.slice153 = state.slice3 & (~ state.slice147);
        state.slice153 = state.slice128 ^ state.slice153;
        // With slice137 equal to slice41 OR slice96, this reduces to slice41 AND NOT slice96. A
        // lane with slice41 = 1 and slice96 = 1 gives 0.
        state.slice128 = state.slice137 & (~ state.slice96);
        state.slice144 = state.slice137 ^ state.slice57;
        state.slice74 = state.slice3 | state.slice144;
        // The value XORed into slice131 here is read only by the slice126 update on the next line,
        // before slice131 becomes slice96 AND slice41.
        state.slice131 = state.slice137 ^ state.slice131;
        state.slice126 = state.slice131 ^ state.slice126;
        state.slice131 = state.slice96 & state.slice41;
        state.slice99 = state.slice3 | state.slice131;
        state.slice100 = state.slice131 ^ state.slice57;
        state.slice100 = state.slice100 ^ state.slice3;
        // slice96 AND NOT (slice96 AND slice41) reduces to slice96 AND NOT slice41. It then
        // accumulates into slice139, slice72 and slice150.
        state.slice138 = state.slice96 & (~ state.slice131);
        state.slice139 = state.slice138 ^ state.slice139;
        state.slice72 = state.slice138 ^ state.slice72;
        state.slice72 = state.slice3 | state.slice72;
        state.slice72 = state.slice57 ^ state.slice72;
        state.slice150 = state.slice138 ^ state.slice150;
        state.slice138 = state.slice3 & (~ state.slice150);
        // slice106 is slice41 XOR slice96. It is used three times before its own AND-NOT update
        // reads the old value and replaces it.
        state.slice106 = state.slice41 ^ state.slice96;
        state.slice163 = state.slice106 ^ state.slice163;
        state.slice163 = state.slice3 | state.slice163;
        state.slice155 = state.slice57 & state.slice106;
        state.slice155 = state.slice131 ^ state.slice155;
        state.slice155 = state.slice155 & (~ state.slice3);
        state.slice155 = state.slice150 ^ state.slice155;
        state.slice150 = state.slice57 & state.slice106;
        state.slice150 = state.slice128 ^ state.slice150;
        state.slice150 = state.slice3 & (~ state.slice150);
        state.slice106 = state.slice57 & (~ state.slice106);
        state.slice106 = state.slice137 ^ state.slice106;
        state.slice106 = state.slice3 | state.slice106;
        state.slice106 = state.slice147 ^ state.slice106;
        // slice79 takes slice96, and its new value is then XORed into both slice163 and slice127.
        state.slice79 = state.slice96 ^ state.slice79;
        state.slice163 = state.slice79 ^ state.slice163;
        state.slice127 = state.slice79 ^ state.slice127;
        // Each pair clears or sets the slice96 lanes of a result from the slice9 block and XORs a
        // partner term into it. This is how slice124, slice66, slice18, slice64, slice151,
        // slice111 and slice86 are finished.
        state.slice124 = state.slice96 | state.slice124;
        state.slice124 = state.slice66 ^ state.slice124;
        state.slice66 = state.slice3 & (~ state.slice96);
        state.slice66 = state.slice139 ^ state.slice66;
        state.slice18 = state.slice18 & (~ state.slice96);
        state.slice18 = state.slice97 ^ state.slice18;
        state.slice64 = state.slice64 & (~ state.slice96);
        state.slice64 = state.slice151 ^ state.slice64;
        state.slice151 = state.slice57 & (~ state.slice96);
        state.slice151 = state.slice96 ^ state.slice151;
        state.slice150 = state.slice151 ^ state.slice150;
        state.slice151 = state.slice3 | state.slice151;
        state.slice111 = state.slice111 & (~ state.slice96);
        state.slice111 = state.slice116 ^ state.slice111;
        state.slice86 = state.slice96 | state.slice86;
        state.slice86 = state.slice143 ^ state.slice86;
        // slice143 starts from slice75 AND NOT slice30 and is XORed with slice59. slice59 is
        // overwritten one line later, after this read, with that term masked by slice38.
        state.slice143 = state.slice75 & (~ state.slice30);
        state.slice143 = state.slice59 ^ state.slice143;
        state.slice59 = state.slice143 & state.slice38;
        state.slice71 = state.slice143 ^ state.slice71;
        state.slice143 = state.slice108 & (~ state.slice30);
        state.slice143 = state.slice160 ^ state.slice143;
        state.slice59 = state.slice143 ^ state.slice59;
        state.slice59 = state.slice6 | state.slice59;
        // slice75 reads its own old value, so it must come after the slice143 line that also read
        // it. It becomes ((slice75 AND NOT slice30) XOR slice108) AND slice38.
        state.slice75 = state.slice75 & (~ state.slice30);
        state.slice75 = state.slice108 ^ state.slice75;
        state.slice75 = state.slice75 & state.slice38;
        // slice160 is reused as slice30 XOR slice62 once the last read of its earlier value is
        // done. It then accumulates into slice162, slice141, slice87 and slice114.
        state.slice160 = state.slice30 ^ state.slice62;
        state.slice162 = state.slice160 ^ state.slice162;
        state.slice141 = state.slice162 ^ state.slice141;
        state.slice87 = state.slice160 ^ state.slice87;
        state.slice114 = state.slice87 ^ state.slice114;
        // Keeps the lanes of slice46 that are 0 in slice114, adds slice67, and XORs the result
        // into slice11.
        state.slice114 = state.slice46 & (~ state.slice114);
        state.slice114 = state.slice67 ^ state.slice114;
        state.slice11 = state.slice114 ^ state.slice11;
        // slice30 OR slice60 is taken twice, with slice92 and then with slice22, and each result
        // changes different fields. slice75 only reaches its final form after slice14 masks it.
        state.slice114 = state.slice30 | state.slice60;
        state.slice114 = state.slice92 ^ state.slice114;
        state.slice69 = state.slice114 ^ state.slice69;
        state.slice75 = state.slice114 ^ state.slice75;
        state.slice59 = state.slice75 ^ state.slice59;
        state.slice75 = state.slice30 | state.slice60;
        state.slice75 = state.slice22 ^ state.slice75;
        state.slice75 = state.slice75 & (~ state.slice38);
        state.slice75 = state.slice6 | state.slice75;
        state.slice75 = state.slice69 ^ state.slice75;
        state.slice75 = state.slice14 & (~ state.slice75);
        // slice69 becomes slice143 XOR (slice38 AND (slice30 OR slice108)). It then passes through
        // slice94 and slice78 into slice29.
        state.slice69 = state.slice30 | state.slice108;
        state.slice69 = state.slice38 & state.slice69;
        state.slice69 = state.slice143 ^ state.slice69;
        state.slice94 = state.slice69 ^ state.slice94;
        state.slice78 = state.slice94 ^ state.slice78;
        state.slice29 = state.slice78 ^ state.slice29;
        // slice78 is reused as slice45 XOR slice29. It then takes part in most terms that follow
        // with slice53.
        state.slice78 = state.slice45 ^ state.slice29;
        state.slice95 = state.slice29 | state.slice95;
        state.slice95 = state.slice73 ^ state.slice95;
        // Given the combined value v and mask m (slice121), the first line keeps v AND NOT m and
        // the second keeps m AND NOT v. These never share a set bit, so together they equal v XOR
        // m. Each then adds slice113 on its own way to slice34 and slice149.
        state.slice73 = state.slice95 & (~ state.slice121);
        state.slice95 = state.slice121 & (~ state.slice95);
        state.slice113 = state.slice113 & (~ state.slice29);
        state.slice113 = state.slice110 ^ state.slice113;
        state.slice73 = state.slice113 ^ state.slice73;
        state.slice34 = state.slice73 ^ state.slice34;
        state.slice95 = state.slice113 ^ state.slice95;
        state.slice149 = state.slice95 ^ state.slice149;
        // Same complementary split as above with slice145 and slice121. The halves are completed
        // with slice107 and go to slice62 and slice52.
        state.slice145 = state.slice145 & (~ state.slice29);
        state.slice145 = state.slice85 ^ state.slice145;
        state.slice85 = state.slice145 & (~ state.slice121);
        state.slice145 = state.slice121 & (~ state.slice145);
        state.slice95 = state.slice45 & (~ state.slice29);
        state.slice113 = state.slice95 & (~ state.slice37);
        state.slice73 = state.slice95 & (~ state.slice37);
        // slice110 is slice45 AND slice29, so slice94 becomes slice29 AND NOT slice45. Likewise,
        // (slice29 OR slice45) AND NOT slice29 gives slice143 = slice45 AND NOT slice29.
        state.slice110 = state.slice45 & state.slice29;
        state.slice94 = state.slice29 & (~ state.slice110);
        state.slice69 = state.slice37 | state.slice94;
        state.slice143 = state.slice29 | state.slice45;
        state.slice143 = state.slice143 & (~ state.slice29);
        state.slice107 = state.slice29 | state.slice107;
        state.slice107 = state.slice120 ^ state.slice107;
        state.slice85 = state.slice107 ^ state.slice85;
        state.slice62 = state.slice85 ^ state.slice62;
        state.slice145 = state.slice107 ^ state.slice145;
        state.slice52 = state.slice145 ^ state.slice52;
        state.slice145 = state.slice29 & (~ state.slice45);
        // slice68 is built from slice122, slice38, slice152, slice46 and slice141. The result
        // changes slice61, which is the main input of the slice15/slice23/slice31/slice7 block
        // below.
        state.slice122 = state.slice30 ^ state.slice122;
        state.slice68 = state.slice122 ^ state.slice68;
        state.slice68 = state.slice68 & (~ state.slice38);
        state.slice68 = state.slice152 ^ state.slice68;
        state.slice68 = state.slice46 & state.slice68;
        state.slice68 = state.slice141 ^ state.slice68;
        state.slice61 = state.slice68 ^ state.slice61;
        state.slice68 = state.slice31 | state.slice61;
        state.slice141 = state.slice15 & (~ state.slice61);
        state.slice152 = state.slice15 & (~ state.slice61);
        state.slice122 = state.slice15 & state.slice61;
        state.slice122 = state.slice31 & (~ state.slice122);
        state.slice133 = state.slice61 ^ state.slice133;
        // slice107 is slice61 AND NOT slice23, so slice120 on the next lines becomes slice61 AND
        // slice23. For example slice61 = 1 and slice23 = 1 gives slice107 = 0 and slice120 = 1.
        state.slice107 = state.slice61 & (~ state.slice23);
        state.slice85 = state.slice15 & state.slice107;
        state.slice120 = state.slice61 & (~ state.slice107);
        state.slice114 = state.slice31 & (~ state.slice120);
        // (slice15 AND NOT slice107) XOR slice107 equals slice15 OR slice107, because the two
        // parts never share a set bit.
        state.slice92 = state.slice15 & (~ state.slice107);
        state.slice92 = state.slice107 ^ state.slice92;
        state.slice67 = state.slice61 & state.slice23;
        state.slice87 = state.slice67 ^ state.slice15;
        state.slice68 = state.slice87 ^ state.slice68;
        state.slice87 = state.slice87 & state.slice31;
        state.slice160 = state.slice15 & state.slice61;
        state.slice162 = state.slice15 & (~ state.slice61);
        state.slice162 = state.slice162 & state.slice31;
        state.slice162 = state.slice140 ^ state.slice162;
        state.slice162 = state.slice7 & (~ state.slice162);
        state.slice140 = state.slice15 & (~ state.slice61);
        state.slice140 = state.slice107 ^ state.slice140;
        state.slice107 = state.slice15 & state.slice61;
        state.slice107 = state.slice67 ^ state.slice107;
        state.slice116 = state.slice107 & state.slice31;
        // (slice107 AND NOT slice31) XOR slice107 reduces to slice107 AND slice31, the same value
        // slice116 got one line earlier. It is then masked by slice7 and ORed with slice39.
        state.slice97 = state.slice107 & (~ state.slice31);
        state.slice97 = state.slice107 ^ state.slice97;
        state.slice97 = state.slice7 & state.slice97;
        state.slice97 = state.slice39 | state.slice97;
        state.slice107 = state.slice15 & state.slice61;
        state.slice139 = state.slice15 & (~ state.slice61);
        state.slice139 = state.slice67 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice31;
        state.slice139 = state.slice133 ^ state.slice139;
        state.slice139 = state.slice7 & state.slice139;
        // slice133 first holds slice23 XOR slice61. It later becomes slice23 AND NOT slice61, so
        // every term here that reads it must come before that change.
        state.slice133 = state.slice23 ^ state.slice61;
        state.slice107 = state.slice133 ^ state.slice107;
        state.slice107 = state.slice107 & (~ state.slice31);
        state.slice107 = state.slice140 ^ state.slice107;
        state.slice67 = state.slice15 & (~ state.slice133);
        state.slice67 = state.slice67 & state.slice31;
        state.slice141 = state.slice133 ^ state.slice141;
        state.slice116 = state.slice141 ^ state.slice116;
        state.slice116 = state.slice7 & state.slice116;
        state.slice116 = state.slice68 ^ state.slice116;
        state.slice87 = state.slice133 ^ state.slice87;
        state.slice136 = state.slice87 ^ state.slice136;
        state.slice87 = state.slice61 & (~ state.slice110);
        state.slice133 = state.slice23 & (~ state.slice61);
        state.slice68 = state.slice31 & (~ state.slice133);
        state.slice68 = state.slice140 ^ state.slice68;
        state.slice68 = state.slice7 & state.slice68;
        state.slice152 = state.slice133 ^ state.slice152;
        state.slice140 = state.slice31 & (~ state.slice152);
        state.slice140 = state.slice120 ^ state.slice140;
        state.slice68 = state.slice140 ^ state.slice68;
        state.slice68 = state.slice68 & (~ state.slice39);
        state.slice68 = state.slice116 ^ state.slice68;
        // The slice68 result, masked by NOT slice39 and with slice116 added, is XORed into
        // slice50.
        state.slice50 = state.slice68 ^ state.slice50;
        state.slice152 = state.slice31 & (~ state.slice152);
        state.slice152 = state.slice92 ^ state.slice152;
        state.slice162 = state.slice152 ^ state.slice162;
        state.slice152 = state.slice133 | state.slice61;
        state.slice160 = state.slice152 ^ state.slice160;
        state.slice122 = state.slice160 ^ state.slice122;
        state.slice122 = state.slice7 & state.slice122;
        state.slice122 = state.slice114 ^ state.slice122;
        // The slice39 lanes are forced to 1 before slice136 and then slice28 are added into
        // slice122.
        state.slice122 = state.slice122 | state.slice39;
        state.slice122 = state.slice136 ^ state.slice122;
        state.slice122 = state.slice122 ^ state.slice28;
        state.slice85 = state.slice152 ^ state.slice85;
        state.slice67 = state.slice85 ^ state.slice67;
        state.slice139 = state.slice67 ^ state.slice139;
        state.slice139 = state.slice139 & (~ state.slice39);
        state.slice139 = state.slice162 ^ state.slice139;
        // slice54 changes by slice139, which is built from slice67, the NOT slice39 mask and
        // slice162. The next result, through slice97, goes into slice32.
        state.slice54 = state.slice139 ^ state.slice54;
        state.slice139 = state.slice15 & state.slice133;
        state.slice139 = state.slice133 ^ state.slice139;
        state.slice139 = state.slice7 & (~ state.slice139);
        state.slice139 = state.slice107 ^ state.slice139;
        state.slice97 = state.slice139 ^ state.slice97;
        state.slice32 = state.slice97 ^ state.slice32;
        // slice108 is rebuilt from its own value and slice30, slice60, slice38, slice6 and
        // slice71. It passes through slice75 into slice55, which then clears lanes in slice48.
        state.slice108 = state.slice108 & (~ state.slice30);
        state.slice108 = state.slice60 ^ state.slice108;
        state.slice108 = state.slice108 & state.slice38;
        state.slice108 = state.slice6 | state.slice108;
        state.slice108 = state.slice71 ^ state.slice108;
        state.slice75 = state.slice108 ^ state.slice75;
        state.slice55 = state.slice75 ^ state.slice55;
        state.slice48 = state.slice48 & (~ state.slice55);
        // The operands are the reverse of the line above. slice91 keeps the lanes where slice55 is
        // 1 and the old slice91 is 0.
        state.slice91 = state.slice55 & (~ state.slice91);
        // slice75 marks the lanes of slice38 where both slice30 and slice60 are 0. It passes
        // through slice65 and slice14 into slice51, and the new slice51 is then XORed into
        // slice142.
        state.slice75 = state.slice30 | state.slice60;
        state.slice75 = state.slice38 & (~ state.slice75);
        state.slice65 = state.slice75 ^ state.slice65;
        state.slice65 = state.slice14 & state.slice65;
        state.slice65 = state.slice59 ^ state.slice65;
        state.slice51 = state.slice65 ^ state.slice51;
        state.slice142 = state.slice51 ^ state.slice142;
        state.slice65 = state.slice5 | state.slice51;
        state.slice59 = state.slice27 | state.slice65;
        state.slice59 = state.slice121 | state.slice59;
        state.slice65 = state.slice27 | state.slice65;
        // slice75 is slice51 AND NOT slice5, so slice139 below reduces to slice51 AND slice5. A
        // lane with slice51 = 1 and slice5 = 0 gives slice75 = 1 and slice139 = 0.
        state.slice75 = state.slice51 & (~ state.slice5);
        state.slice108 = state.slice75 & (~ state.slice27);
        state.slice71 = state.slice75 & (~ state.slice121);
        state.slice97 = state.slice75 ^ state.slice27;
        state.slice97 = state.slice97 ^ state.slice121;
        state.slice139 = state.slice51 & (~ state.slice75);
        state.slice107 = state.slice121 | state.slice139;
        state.slice107 = state.slice51 ^ state.slice107;
        state.slice133 = state.slice139 ^ state.slice27;
        state.slice133 = state.slice133 & (~ state.slice121);
        state.slice133 = state.slice157 ^ state.slice133;
        state.slice65 = state.slice139 ^ state.slice65;
        state.slice65 = state.slice65 & (~ state.slice121);
        state.slice65 = state.slice51 ^ state.slice65;
        state.slice139 = state.slice75 & (~ state.slice27);
        state.slice157 = state.slice27 | state.slice75;
        state.slice76 = state.slice157 ^ state.slice76;
        state.slice157 = state.slice51 & (~ state.slice27);
        state.slice162 = state.slice51 & state.slice5;
        // slice67 holds slice5 XOR slice51. Several of the following terms clear its slice27 lanes
        // before adding a partner term.
        state.slice67 = state.slice5 ^ state.slice51;
        state.slice85 = state.slice67 & (~ state.slice27);
        state.slice85 = state.slice162 ^ state.slice85;
        state.slice161 = state.slice85 ^ state.slice161;
        state.slice85 = state.slice67 & (~ state.slice27);
        state.slice85 = state.slice75 ^ state.slice85;
        state.slice157 = state.slice67 ^ state.slice157;
        state.slice157 = state.slice121 | state.slice157;
        // slice75 switches to slice5 AND NOT slice51. As a result, slice162 a few lines down,
        // slice75 OR slice51, equals slice5 OR slice51.
        state.slice75 = state.slice5 & (~ state.slice51);
        state.slice162 = state.slice27 | state.slice75;
        state.slice162 = state.slice67 ^ state.slice162;
        state.slice157 = state.slice162 ^ state.slice157;
        state.slice162 = state.slice27 | state.slice75;
        state.slice162 = state.slice5 ^ state.slice162;
        state.slice152 = state.slice121 | state.slice162;
        state.slice71 = state.slice162 ^ state.slice71;
        state.slice162 = state.slice75 | state.slice51;
        // slice162 AND NOT slice27 is recomputed three times, each time as the start of a
        // different term. The first copy updates slice130 and slice59.
        state.slice136 = state.slice162 & (~ state.slice27);
        state.slice130 = state.slice136 ^ state.slice130;
        state.slice59 = state.slice136 ^ state.slice59;
        state.slice136 = state.slice162 & (~ state.slice27);
        state.slice136 = state.slice51 ^ state.slice136;
        state.slice152 = state.slice136 ^ state.slice152;
        state.slice136 = state.slice162 & (~ state.slice27);
        state.slice136 = state.slice67 ^ state.slice136;
        state.slice136 = state.slice121 | state.slice136;
        state.slice139 = state.slice162 ^ state.slice139;
        state.slice136 = state.slice139 ^ state.slice136;
        state.slice139 = state.slice75 & (~ state.slice27);
        state.slice139 = state.slice67 ^ state.slice139;
        state.slice139 = state.slice121 | state.slice139;
        state.slice139 = state.slice142 ^ state.slice139;
        state.slice108 = state.slice75 ^ state.slice108;
        state.slice108 = state.slice108 ^ state.slice121;
        // Each of these three lines reads the field it writes. slice1 keeps the slice17 lanes
        // where the old slice1 is 0, and slice25 and slice80 follow the same shape before slice12
        // changes.
        state.slice1 = state.slice17 & (~ state.slice1);
        state.slice25 = state.slice1 & (~ state.slice25);
        state.slice25 = state.slice33 & (~ state.slice25);
        state.slice80 = state.slice25 ^ state.slice80;
        state.slice80 = state.slice80 | state.slice63;
        state.slice80 = state.slice103 ^ state.slice80;
        state.slice12 = state.slice80 ^ state.slice12;
        // The new slice12 is combined with slice101, slice36, slice4, slice20, slice112, slice146
        // and slice98. Several fields here read their own old value, so the order of these lines
        // fixes which value each one sees.
        state.slice80 = state.slice12 & (~ state.slice101);
        state.slice80 = state.slice80 & (~ state.slice36);
        state.slice103 = state.slice12 & state.slice4;
        state.slice103 = state.slice20 ^ state.slice103;
        state.slice25 = state.slice4 ^ state.slice12;
        state.slice33 = state.slice12 & (~ state.slice112);
        state.slice33 = state.slice112 ^ state.slice33;
        state.slice33 = state.slice33 | state.slice36;
        state.slice1 = state.slice12 & state.slice4;
        state.slice1 = state.slice70 ^ state.slice1;
        state.slice70 = state.slice12 & (~ state.slice146);
        state.slice70 = state.slice112 ^ state.slice70;
        state.slice17 = state.slice70 | state.slice36;
        state.slice17 = state.slice25 ^ state.slice17;
        state.slice70 = state.slice70 | state.slice36;
        state.slice70 = state.slice1 ^ state.slice70;
        state.slice70 = state.slice28 | state.slice70;
        state.slice1 = state.slice12 & (~ state.slice20);
        state.slice1 = state.slice98 ^ state.slice1;
        state.slice33 = state.slice1 ^ state.slice33;
        state.slice104 = state.slice12 & state.slice104;
        state.slice104 = state.slice36 | state.slice104;
        state.slice1 = state.slice12 & (~ state.slice4);
        state.slice1 = state.slice146 ^ state.slice1;
        state.slice104 = state.slice1 ^ state.slice104;
        state.slice70 = state.slice104 ^ state.slice70;
        state.slice129 = state.slice12 & (~ state.slice129);
        state.slice129 = state.slice101 ^ state.slice129;
        state.slice80 = state.slice129 ^ state.slice80;
        state.slice129 = state.slice12 & (~ state.slice146);
        state.slice129 = state.slice129 & (~ state.slice36);
        state.slice129 = state.slice103 ^ state.slice129;
        state.slice129 = state.slice129 & (~ state.slice28);
        state.slice129 = state.slice17 ^ state.slice129;
        // slice146 is overwritten after its last read as an input. It passes through slice77, the
        // slice28 OR and slice33 into slice63.
        state.slice146 = state.slice12 & state.slice146;
        state.slice146 = state.slice112 ^ state.slice146;
        state.slice77 = state.slice146 ^ state.slice77;
        state.slice77 = state.slice28 | state.slice77;
        state.slice77 = state.slice33 ^ state.slice77;
        state.slice33 = state.slice58 & (~ state.slice77);
        state.slice33 = state.slice70 ^ state.slice33;
        state.slice63 = state.slice33 ^ state.slice63;
        // slice33 becomes slice31 AND NOT slice63. slice101 a few lines down, slice31 AND NOT
        // slice33, then reduces to slice31 AND slice63.
        state.slice33 = state.slice31 & (~ state.slice63);
        state.slice112 = state.slice39 & (~ state.slice33);
        state.slice17 = state.slice33 ^ state.slice39;
        state.slice17 = state.slice17 & (~ state.slice55);
        state.slice103 = state.slice39 & state.slice33;
        state.slice103 = state.slice103 & (~ state.slice55);
        state.slice103 = state.slice33 ^ state.slice103;
        state.slice101 = state.slice31 & (~ state.slice33);
        state.slice104 = state.slice39 & (~ state.slice101);
        state.slice104 = state.slice101 ^ state.slice104;
        state.slice101 = state.slice39 & (~ state.slice101);
        state.slice101 = state.slice55 | state.slice101;
        state.slice1 = state.slice39 & (~ state.slice33);
        // slice98 holds slice63 XOR slice31. It feeds slice25, slice142, slice67 and slice112
        // before its own AND-NOT update replaces it.
        state.slice98 = state.slice63 ^ state.slice31;
        state.slice25 = state.slice39 & state.slice98;
        state.slice25 = state.slice33 ^ state.slice25;
        state.slice142 = state.slice39 & state.slice98;
        state.slice67 = state.slice98 ^ state.slice39;
        state.slice67 = state.slice67 & (~ state.slice55);
        state.slice112 = state.slice98 ^ state.slice112;
        state.slice101 = state.slice112 ^ state.slice101;
        state.slice98 = state.slice39 & (~ state.slice98);
        state.slice98 = state.slice33 ^ state.slice98;
        state.slice48 = state.slice98 ^ state.slice48;
        state.slice48 = state.slice47 & (~ state.slice48);
        // slice98 is rebuilt as slice31 XOR (slice39 AND slice63 AND slice31), then the slice55
        // lanes are forced to 1 and slice33 is added.
        state.slice98 = state.slice63 & state.slice31;
        state.slice98 = state.slice39 & state.slice98;
        state.slice98 = state.slice31 ^ state.slice98;
        state.slice98 = state.slice55 | state.slice98;
        state.slice33 = state.slice39 & (~ state.slice63);
        state.slice98 = state.slice33 ^ state.slice98;
        // Results of earlier blocks are merged through slice63. slice12 takes slice124 and slice30
        // takes slice164, so both change only after their last reads above.
        state.slice124 = state.slice63 & (~ state.slice124);
        state.slice124 = state.slice64 ^ state.slice124;
        state.slice12 = state.slice124 ^ state.slice12;
        state.slice164 = state.slice164 & (~ state.slice63);
        state.slice164 = state.slice86 ^ state.slice164;
        state.slice30 = state.slice164 ^ state.slice30;
        state.slice164 = state.slice63 | state.slice31;
        state.slice118 = state.slice164 ^ state.slice118;
        state.slice124 = state.slice55 & (~ state.slice118);
        state.slice124 = state.slice104 ^ state.slice124;
        state.slice124 = state.slice47 & (~ state.slice124);
        state.slice118 = state.slice55 | state.slice118;
        state.slice64 = state.slice55 & (~ state.slice164);
        state.slice64 = state.slice112 ^ state.slice64;
        state.slice64 = state.slice47 & state.slice64;
        state.slice112 = state.slice39 & state.slice63;
        state.slice111 = state.slice63 & (~ state.slice111);
        state.slice111 = state.slice86 ^ state.slice111;
        state.slice26 = state.slice111 ^ state.slice26;
        // slice26, just updated, is paired with slice34. slice26 OR (slice34 AND NOT slice26)
        // equals slice26 OR slice34, the same value slice92 gets two lines on.
        state.slice111 = state.slice50 & state.slice26;
        state.slice86 = state.slice34 ^ state.slice26;
        state.slice33 = state.slice34 & state.slice26;
        state.slice162 = state.slice34 & (~ state.slice26);
        state.slice114 = state.slice26 | state.slice162;
        state.slice160 = state.slice26 & (~ state.slice34);
        state.slice92 = state.slice26 | state.slice34;
        state.slice68 = state.slice39 & (~ state.slice63);
        state.slice68 = state.slice63 ^ state.slice68;
        state.slice116 = state.slice68 & (~ state.slice55);
        state.slice158 = state.slice63 & state.slice158;
        state.slice158 = state.slice18 ^ state.slice158;
        state.slice40 = state.slice158 ^ state.slice40;
        // slice123 takes slice63, and that value is added to both slice91 and slice67. The
        // finished slice67 combines slice47 and slice91.
        state.slice123 = state.slice63 ^ state.slice123;
        state.slice91 = state.slice123 ^ state.slice91;
        state.slice67 = state.slice123 ^ state.slice67;
        state.slice67 = state.slice47 & state.slice67;
        state.slice67 = state.slice91 ^ state.slice67;
        state.slice91 = state.slice63 & (~ state.slice31);
        state.slice142 = state.slice91 ^ state.slice142;
        state.slice17 = state.slice142 ^ state.slice17;
        state.slice48 = state.slice17 ^ state.slice48;
        state.slice125 = state.slice91 ^ state.slice125;
        state.slice125 = state.slice125 & (~ state.slice55);
        state.slice125 = state.slice25 ^ state.slice125;
        state.slice125 = state.slice47 & state.slice125;
        state.slice125 = state.slice103 ^ state.slice125;
        state.slice125 = state.slice89 | state.slice125;
        state.slice112 = state.slice91 ^ state.slice112;
        state.slice112 = state.slice47 & (~ state.slice112);
        state.slice112 = state.slice101 ^ state.slice112;
        state.slice125 = state.slice112 ^ state.slice125;
        // slice125 is built through the NOT slice55 and slice47 masks and the slice89 OR, then
        // XORed into slice8. After that it is reused as scratch for the slice124 result.
        state.slice8 = state.slice125 ^ state.slice8;
        state.slice125 = state.slice39 & state.slice91;
        state.slice125 = state.slice91 ^ state.slice125;
        state.slice125 = state.slice125 & (~ state.slice55);
        state.slice125 = state.slice164 ^ state.slice125;
        state.slice124 = state.slice125 ^ state.slice124;
        state.slice124 = state.slice124 & (~ state.slice89);
        state.slice124 = state.slice48 ^ state.slice124;
        state.slice124 = state.slice124 ^ state.slice58;
        state.slice1 = state.slice91 ^ state.slice1;
        state.slice116 = state.slice1 ^ state.slice116;
        state.slice64 = state.slice116 ^ state.slice64;
        state.slice91 = state.slice31 | state.slice91;
        state.slice116 = state.slice91 ^ state.slice39;
        state.slice116 = state.slice116 & (~ state.slice55);
        state.slice116 = state.slice68 ^ state.slice116;
        state.slice116 = state.slice47 & (~ state.slice116);
        state.slice116 = state.slice98 ^ state.slice116;
        state.slice116 = state.slice89 | state.slice116;
        state.slice116 = state.slice67 ^ state.slice116;
        // slice60 changes by slice116, and the next lines combine it with slice30. (slice30 OR
        // slice60) XOR slice60 reduces to slice30 AND NOT slice60, and slice60 AND NOT slice30 is
        // written into three fields.
        state.slice60 = state.slice116 ^ state.slice60;
        state.slice116 = state.slice30 | state.slice60;
        state.slice116 = state.slice60 ^ state.slice116;
        state.slice67 = state.slice60 & (~ state.slice30);
        state.slice98 = state.slice60 & (~ state.slice122);
        state.slice68 = state.slice60 & (~ state.slice30);
        state.slice1 = state.slice30 | state.slice60;
        state.slice48 = state.slice60 & (~ state.slice30);
        state.slice91 = state.slice39 & state.slice91;
        state.slice91 = state.slice164 ^ state.slice91;
        state.slice118 = state.slice91 ^ state.slice118;
        state.slice118 = state.slice47 & state.slice118;
        state.slice91 = state.slice55 | state.slice91;
        state.slice91 = state.slice104 ^ state.slice91;
        state.slice118 = state.slice91 ^ state.slice118;
        state.slice118 = state.slice118 & (~ state.slice89);
        state.slice118 = state.slice64 ^ state.slice118;
        // slice10 takes slice118, built from slice91, slice47, the NOT slice89 mask and slice64.
        state.slice10 = state.slice118 ^ state.slice10;
        state.slice77 = state.slice77 & (~ state.slice58);
        state.slice77 = state.slice70 ^ state.slice77;
        // slice53 changes by slice77, and most of the next terms split slice53 by slice29,
        // slice45, slice110 or slice37.
        state.slice53 = state.slice77 ^ state.slice53;
        state.slice77 = state.slice29 ^ state.slice53;
        state.slice77 = state.slice77 & (~ state.slice37);
        state.slice70 = state.slice53 & state.slice110;
        state.slice70 = state.slice70 & (~ state.slice37);
        state.slice118 = state.slice53 & state.slice145;
        state.slice118 = state.slice78 ^ state.slice118;
        state.slice118 = state.slice118 & (~ state.slice37);
        state.slice64 = state.slice53 & state.slice78;
        state.slice64 = state.slice78 ^ state.slice64;
        state.slice91 = state.slice53 & (~ state.slice29);
        state.slice91 = state.slice91 & state.slice37;
        state.slice104 = state.slice53 & (~ state.slice45);
        state.slice113 = state.slice104 ^ state.slice113;
        state.slice113 = state.slice61 & state.slice113;
        state.slice104 = state.slice53 & (~ state.slice45);
        state.slice104 = state.slice94 ^ state.slice104;
        state.slice118 = state.slice104 ^ state.slice118;
        state.slice113 = state.slice118 ^ state.slice113;
        state.slice113 = state.slice113 | state.slice7;
        state.slice118 = state.slice95 ^ state.slice53;
        state.slice118 = state.slice118 ^ state.slice37;
        state.slice104 = state.slice53 & (~ state.slice29);
        state.slice104 = state.slice29 ^ state.slice104;
        state.slice164 = state.slice104 & (~ state.slice37);
        state.slice164 = state.slice78 ^ state.slice164;
        state.slice104 = state.slice37 | state.slice104;
        state.slice104 = state.slice53 ^ state.slice104;
        state.slice104 = state.slice61 & state.slice104;
        state.slice104 = state.slice164 ^ state.slice104;
        state.slice113 = state.slice104 ^ state.slice113;
        // slice2 takes slice113. slice2 XOR (slice2 AND NOT slice149) then reduces to slice2 AND
        // slice149 in slice125.
        state.slice2 = state.slice113 ^ state.slice2;
        state.slice113 = state.slice2 & (~ state.slice149);
        state.slice104 = state.slice2 & (~ state.slice149);
        state.slice164 = state.slice162 & state.slice2;
        state.slice164 = state.slice10 | state.slice164;
        state.slice125 = state.slice2 & (~ state.slice149);
        state.slice125 = state.slice2 ^ state.slice125;
        state.slice112 = state.slice86 & (~ state.slice2);
        state.slice101 = state.slice2 & (~ state.slice160);
        state.slice101 = state.slice101 & (~ state.slice10);
        // slice73 is rebuilt from slice103, slice61, slice25 and slice64. It is only completed
        // with the slice69 term further down.
        state.slice103 = state.slice53 & (~ state.slice29);
        state.slice103 = state.slice110 ^ state.slice103;
        state.slice73 = state.slice103 ^ state.slice73;
        state.slice73 = state.slice61 & state.slice73;
        state.slice103 = state.slice53 & state.slice110;
        state.slice103 = state.slice78 ^ state.slice103;
        state.slice25 = state.slice53 & state.slice45;
        state.slice91 = state.slice25 ^ state.slice91;
        state.slice91 = state.slice61 & state.slice91;
        state.slice91 = state.slice70 ^ state.slice91;
        state.slice91 = state.slice7 | state.slice91;
        state.slice25 = state.slice37 | state.slice25;
        state.slice25 = state.slice64 ^ state.slice25;
        state.slice73 = state.slice25 ^ state.slice73;
        state.slice95 = state.slice53 & state.slice95;
        state.slice95 = state.slice29 ^ state.slice95;
        state.slice69 = state.slice95 ^ state.slice69;
        state.slice69 = state.slice61 & (~ state.slice69);
        // slice145 takes slice53. Shortly after, slice95 is built from slice110, slice143, slice37
        // and slice103 and flows through slice87 and slice91 into slice4.
        state.slice145 = state.slice145 ^ state.slice53;
        state.slice95 = state.slice53 & (~ state.slice110);
        state.slice95 = state.slice143 ^ state.slice95;
        state.slice95 = state.slice37 & (~ state.slice95);
        state.slice95 = state.slice103 ^ state.slice95;
        state.slice87 = state.slice95 ^ state.slice87;
        state.slice91 = state.slice87 ^ state.slice91;
        state.slice4 = state.slice91 ^ state.slice4;
        // slice143 is slice4 AND NOT slice26, so slice25 becomes slice4 AND slice26, the same as
        // slice87 above. For example slice4 = 1 and slice26 = 0 gives slice143 = 1 and slice25 =
        // 0.
        state.slice91 = state.slice12 & state.slice4;
        state.slice87 = state.slice4 & state.slice26;
        state.slice95 = state.slice50 & state.slice87;
        state.slice111 = state.slice87 ^ state.slice111;
        state.slice143 = state.slice4 & (~ state.slice26);
        state.slice25 = state.slice4 & (~ state.slice143);
        state.slice64 = state.slice50 & (~ state.slice25);
        state.slice70 = state.slice50 & (~ state.slice143);
        state.slice17 = state.slice50 & state.slice143;
        state.slice142 = state.slice50 & state.slice143;
        state.slice123 = state.slice50 & state.slice143;
        state.slice123 = state.slice26 ^ state.slice123;
        state.slice95 = state.slice143 ^ state.slice95;
        state.slice158 = state.slice50 & state.slice143;
        state.slice143 = state.slice50 & (~ state.slice143);
        state.slice143 = state.slice26 ^ state.slice143;
        state.slice18 = state.slice50 & (~ state.slice4);
        state.slice18 = state.slice4 ^ state.slice18;
        // slice140 is slice26 XOR slice4, and slice25 is later reused as slice26 OR slice4. The
        // terms masked by slice50 are built from these.
        state.slice140 = state.slice26 ^ state.slice4;
        state.slice70 = state.slice140 ^ state.slice70;
        state.slice120 = state.slice50 & (~ state.slice140);
        state.slice120 = state.slice87 ^ state.slice120;
        state.slice87 = state.slice50 & state.slice140;
        state.slice87 = state.slice25 ^ state.slice87;
        state.slice25 = state.slice26 | state.slice4;
        state.slice158 = state.slice25 ^ state.slice158;
        state.slice64 = state.slice25 ^ state.slice64;
        state.slice141 = state.slice50 & (~ state.slice4);
        state.slice141 = state.slice140 ^ state.slice141;
        state.slice79 = state.slice50 & (~ state.slice4);
        state.slice79 = state.slice25 ^ state.slice79;
        state.slice25 = state.slice26 & (~ state.slice4);
        state.slice147 = state.slice50 & state.slice25;
        state.slice142 = state.slice25 ^ state.slice142;
        state.slice137 = state.slice25 | state.slice4;
        state.slice128 = state.slice50 & state.slice137;
        state.slice128 = state.slice140 ^ state.slice128;
        state.slice131 = state.slice50 & state.slice137;
        state.slice131 = state.slice26 ^ state.slice131;
        // slice154 is built from slice53, slice94, slice78, slice37 and slice103, and XORed into
        // slice69. Masked by NOT slice7 and with slice73 added, this changes slice16.
        state.slice154 = state.slice53 & (~ state.slice94);
        state.slice154 = state.slice78 ^ state.slice154;
        state.slice154 = state.slice37 | state.slice154;
        state.slice154 = state.slice103 ^ state.slice154;
        state.slice69 = state.slice154 ^ state.slice69;
        state.slice69 = state.slice69 & (~ state.slice7);
        state.slice69 = state.slice73 ^ state.slice69;
        state.slice16 = state.slice69 ^ state.slice16;
        // (slice16 AND NOT slice32) XOR slice32 equals slice16 OR slice32. slice73, slice154 and
        // slice103 take the other split of the same pair.
        state.slice69 = state.slice16 & (~ state.slice32);
        state.slice69 = state.slice32 ^ state.slice69;
        state.slice73 = state.slice16 & (~ state.slice32);
        state.slice154 = state.slice32 ^ state.slice16;
        state.slice103 = state.slice16 & state.slice32;
        // slice94 reads its own old value, slice22 AND NOT slice60, so it must come after the
        // slice154 line that also read it.
        state.slice94 = state.slice53 & (~ state.slice94);
        state.slice94 = state.slice110 ^ state.slice94;
        state.slice77 = state.slice94 ^ state.slice77;
        state.slice94 = state.slice61 & (~ state.slice77);
        state.slice94 = state.slice118 ^ state.slice94;
        state.slice77 = state.slice61 & state.slice77;
        state.slice118 = state.slice45 ^ state.slice53;
        state.slice118 = state.slice118 & (~ state.slice37);
        state.slice118 = state.slice145 ^ state.slice118;
        state.slice77 = state.slice118 ^ state.slice77;
        state.slice77 = state.slice77 & (~ state.slice7);
        state.slice77 = state.slice94 ^ state.slice77;
        state.slice22 = state.slice77 ^ state.slice22;
        // slice77 is slice60 OR slice22, so slice94 below becomes slice22 AND NOT slice60.
        // Likewise slice78 becomes slice60 AND NOT slice22, because slice118 is slice22 AND
        // slice60.
        state.slice77 = state.slice60 | state.slice22;
        state.slice48 = state.slice77 ^ state.slice48;
        state.slice94 = state.slice77 & (~ state.slice60);
        state.slice94 = state.slice30 | state.slice94;
        state.slice118 = state.slice22 & state.slice60;
        state.slice145 = state.slice30 | state.slice118;
        state.slice145 = state.slice77 ^ state.slice145;
        state.slice110 = state.slice30 | state.slice118;
        state.slice78 = state.slice60 & (~ state.slice118);
        state.slice132 = state.slice78 ^ state.slice30;
        state.slice68 = state.slice22 ^ state.slice68;
        state.slice82 = state.slice22 ^ state.slice60;
        state.slice81 = state.slice30 | state.slice82;
        state.slice81 = state.slice118 ^ state.slice81;
        state.slice102 = state.slice82 & (~ state.slice30);
        state.slice102 = state.slice77 ^ state.slice102;
        // slice77 is reassigned as slice22 AND NOT slice60 only after its old value has been read.
        // The same AND NOT slice30 form is then taken three times.
        state.slice77 = state.slice22 & (~ state.slice60);
        state.slice110 = state.slice77 ^ state.slice110;
        state.slice56 = state.slice77 & (~ state.slice30);
        state.slice56 = state.slice60 ^ state.slice56;
        state.slice119 = state.slice77 & (~ state.slice30);
        state.slice77 = state.slice77 & (~ state.slice30);
        state.slice77 = state.slice82 ^ state.slice77;
        // slice88 is built from slice146, the slice28 OR and slice80. slice80 then goes through
        // slice58 and slice129 into slice49.
        state.slice88 = state.slice146 ^ state.slice88;
        state.slice88 = state.slice28 | state.slice88;
        state.slice88 = state.slice80 ^ state.slice88;
        state.slice80 = state.slice58 & (~ state.slice88);
        state.slice80 = state.slice129 ^ state.slice80;
        state.slice49 = state.slice80 ^ state.slice49;
        // The new slice49 is ORed into several earlier results. Some are masked by slice134, and
        // the outputs are XORed into slice14 and slice0.
        state.slice138 = state.slice49 | state.slice138;
        state.slice138 = state.slice99 ^ state.slice138;
        state.slice138 = state.slice134 | state.slice138;
        state.slice72 = state.slice49 | state.slice72;
        state.slice72 = state.slice127 ^ state.slice72;
        state.slice150 = state.slice49 | state.slice150;
        state.slice150 = state.slice66 ^ state.slice150;
        state.slice150 = state.slice150 & (~ state.slice134);
        state.slice144 = state.slice144 & (~ state.slice49);
        state.slice144 = state.slice100 ^ state.slice144;
        state.slice74 = state.slice49 | state.slice74;
        state.slice74 = state.slice106 ^ state.slice74;
        state.slice74 = state.slice134 | state.slice74;
        state.slice74 = state.slice144 ^ state.slice74;
        state.slice14 = state.slice74 ^ state.slice14;
        state.slice74 = state.slice14 | state.slice30;
        state.slice144 = state.slice1 & (~ state.slice14);
        state.slice155 = state.slice49 | state.slice155;
        state.slice155 = state.slice163 ^ state.slice155;
        state.slice138 = state.slice155 ^ state.slice138;
        state.slice0 = state.slice138 ^ state.slice0;
        // slice54 AND NOT slice0 is written into five fields here, each later a start for a
        // different term. slice106 and slice100 take slice54 AND slice0.
        state.slice138 = state.slice32 & (~ state.slice0);
        state.slice138 = state.slice8 & (~ state.slice138);
        state.slice155 = state.slice54 & (~ state.slice0);
        state.slice163 = state.slice54 & (~ state.slice0);
        state.slice106 = state.slice54 & state.slice0;
        state.slice100 = state.slice54 & state.slice0;
        state.slice100 = state.slice30 & (~ state.slice100);
        state.slice66 = state.slice54 & (~ state.slice0);
        state.slice73 = state.slice0 & state.slice73;
        state.slice154 = state.slice154 & (~ state.slice0);
        state.slice127 = state.slice54 & (~ state.slice0);
        state.slice127 = state.slice127 & state.slice30;
        state.slice99 = state.slice54 & (~ state.slice0);
        // slice13 and slice151 lose their slice49 lanes. They are completed into slice36 and,
        // through slice150, into slice105.
        state.slice13 = state.slice13 & (~ state.slice49);
        state.slice13 = state.slice153 ^ state.slice13;
        state.slice13 = state.slice134 | state.slice13;
        state.slice13 = state.slice72 ^ state.slice13;
        state.slice36 = state.slice13 ^ state.slice36;
        state.slice151 = state.slice151 & (~ state.slice49);
        state.slice151 = state.slice126 ^ state.slice151;
        state.slice150 = state.slice151 ^ state.slice150;
        state.slice105 = state.slice150 ^ state.slice105;
        // The new slice105 is combined with slice34, slice160, slice86, slice92, slice114 and
        // slice26. slice2 and slice10 then set or clear lanes. Fields such as slice13, slice150
        // and slice126 are scratch here, and each is reassigned only after its last read.
        state.slice150 = state.slice105 & state.slice160;
        state.slice150 = state.slice150 & (~ state.slice2);
        state.slice151 = state.slice160 ^ state.slice105;
        state.slice151 = state.slice2 | state.slice151;
        state.slice126 = state.slice105 & state.slice34;
        state.slice126 = state.slice33 ^ state.slice126;
        state.slice33 = state.slice126 & (~ state.slice2);
        state.slice13 = state.slice105 & state.slice114;
        state.slice13 = state.slice2 | state.slice13;
        state.slice72 = state.slice105 & (~ state.slice92);
        state.slice72 = state.slice86 ^ state.slice72;
        state.slice112 = state.slice72 ^ state.slice112;
        state.slice112 = state.slice112 & (~ state.slice10);
        state.slice112 = state.slice150 ^ state.slice112;
        state.slice150 = state.slice105 & (~ state.slice34);
        state.slice150 = state.slice86 ^ state.slice150;
        state.slice13 = state.slice150 ^ state.slice13;
        state.slice150 = state.slice105 & state.slice34;
        state.slice150 = state.slice34 ^ state.slice150;
        state.slice150 = state.slice2 | state.slice150;
        state.slice162 = state.slice105 & state.slice162;
        state.slice151 = state.slice162 ^ state.slice151;
        state.slice151 = state.slice151 | state.slice10;
        state.slice162 = state.slice105 & state.slice34;
        state.slice162 = state.slice160 ^ state.slice162;
        state.slice162 = state.slice162 & (~ state.slice2);
        state.slice162 = state.slice126 ^ state.slice162;
        state.slice162 = state.slice162 & (~ state.slice10);
        state.slice162 = state.slice13 ^ state.slice162;
        state.slice13 = state.slice2 | state.slice105;
        state.slice13 = state.slice10 & state.slice13;
        state.slice126 = state.slice105 & (~ state.slice86);
        state.slice126 = state.slice34 ^ state.slice126;
        state.slice153 = state.slice2 | state.slice126;
        state.slice80 = state.slice105 & (~ state.slice34);
        state.slice80 = state.slice2 | state.slice80;
        state.slice80 = state.slice126 ^ state.slice80;
        state.slice92 = state.slice105 & (~ state.slice92);
        state.slice92 = state.slice160 ^ state.slice92;
        state.slice126 = state.slice105 & state.slice160;
        state.slice126 = state.slice26 ^ state.slice126;
        state.slice126 = state.slice2 | state.slice126;
        state.slice126 = state.slice72 ^ state.slice126;
        state.slice101 = state.slice126 ^ state.slice101;
        state.slice126 = state.slice105 & (~ state.slice26);
        state.slice126 = state.slice86 ^ state.slice126;
        state.slice150 = state.slice126 ^ state.slice150;
        state.slice13 = state.slice150 ^ state.slice13;
        state.slice150 = state.slice10 | state.slice150;
        state.slice150 = state.slice80 ^ state.slice150;
        state.slice33 = state.slice126 ^ state.slice33;
        state.slice33 = state.slice33 | state.slice10;
        state.slice33 = state.slice92 ^ state.slice33;
        state.slice92 = state.slice105 & (~ state.slice160);
        state.slice92 = state.slice34 ^ state.slice92;
        state.slice92 = state.slice92 & (~ state.slice2);
        state.slice151 = state.slice92 ^ state.slice151;
        state.slice114 = state.slice105 & state.slice114;
        state.slice114 = state.slice160 ^ state.slice114;
        state.slice153 = state.slice114 ^ state.slice153;
        state.slice164 = state.slice153 ^ state.slice164;
        // slice58 reads its old value, so it must come after every earlier read of it. The result
        // passes through slice129 into slice35, which drives the rest of the method.
        state.slice58 = state.slice88 & (~ state.slice58);
        state.slice58 = state.slice129 ^ state.slice58;
        state.slice35 = state.slice58 ^ state.slice35;
        state.slice161 = state.slice35 | state.slice161;
        state.slice161 = state.slice133 ^ state.slice161;
        state.slice161 = state.slice161 & state.slice43;
        state.slice65 = state.slice65 & (~ state.slice35);
        state.slice65 = state.slice108 ^ state.slice65;
        state.slice75 = state.slice35 | state.slice75;
        state.slice75 = state.slice97 ^ state.slice75;
        // slice97 is slice19 AND NOT slice35, so slice108 becomes slice19 AND slice35. slice27 OR
        // that term is then written into both slice58 and slice108.
        state.slice97 = state.slice19 & (~ state.slice35);
        state.slice108 = state.slice19 & (~ state.slice97);
        state.slice133 = state.slice3 | state.slice108;
        state.slice58 = state.slice27 | state.slice108;
        state.slice108 = state.slice27 | state.slice108;
        state.slice108 = state.slice57 & state.slice108;
        state.slice129 = state.slice97 & (~ state.slice27);
        state.slice129 = state.slice97 ^ state.slice129;
        state.slice129 = state.slice57 & state.slice129;
        state.slice157 = state.slice157 & (~ state.slice35);
        state.slice157 = state.slice152 ^ state.slice157;
        state.slice161 = state.slice157 ^ state.slice161;
        // slice6 takes slice161. (slice6 OR slice122) XOR slice122 then reduces to slice6 AND NOT
        // slice122.
        state.slice6 = state.slice161 ^ state.slice6;
        state.slice161 = state.slice6 | state.slice122;
        state.slice161 = state.slice122 ^ state.slice161;
        state.slice157 = state.slice161 & state.slice60;
        state.slice161 = state.slice161 & state.slice60;
        state.slice152 = state.slice60 & (~ state.slice6);
        state.slice152 = state.slice52 & (~ state.slice152);
        state.slice88 = state.slice6 | state.slice122;
        state.slice153 = state.slice88 & (~ state.slice60);
        state.slice88 = state.slice60 | state.slice88;
        // slice160 is built from slice35, slice27, slice19, slice57, slice3 and slice129, then
        // loses its slice11 lanes.
        state.slice114 = state.slice35 ^ state.slice27;
        state.slice114 = state.slice57 & state.slice114;
        state.slice160 = state.slice35 & (~ state.slice27);
        state.slice160 = state.slice19 ^ state.slice160;
        state.slice160 = state.slice57 & (~ state.slice160);
        state.slice160 = state.slice19 ^ state.slice160;
        state.slice160 = state.slice3 | state.slice160;
        state.slice160 = state.slice129 ^ state.slice160;
        state.slice160 = state.slice160 & (~ state.slice11);
        state.slice130 = state.slice35 | state.slice130;
        state.slice130 = state.slice59 ^ state.slice130;
        state.slice130 = state.slice43 & (~ state.slice130);
        state.slice130 = state.slice65 ^ state.slice130;
        // slice135 takes slice130. Each later line in this group clears or sets its lanes in
        // another result before that result goes into slice39, slice45, slice134 or slice33.
        state.slice135 = state.slice130 ^ state.slice135;
        state.slice151 = state.slice151 & (~ state.slice135);
        state.slice151 = state.slice13 ^ state.slice151;
        state.slice39 = state.slice151 ^ state.slice39;
        state.slice101 = state.slice101 & (~ state.slice135);
        state.slice101 = state.slice164 ^ state.slice101;
        state.slice45 = state.slice101 ^ state.slice45;
        state.slice101 = state.slice2 & (~ state.slice135);
        state.slice112 = state.slice135 | state.slice112;
        state.slice112 = state.slice162 ^ state.slice112;
        state.slice134 = state.slice112 ^ state.slice134;
        state.slice33 = state.slice135 | state.slice33;
        state.slice33 = state.slice150 ^ state.slice33;
        state.slice33 = state.slice33 ^ state.slice43;
        state.slice125 = state.slice125 & (~ state.slice135);
        state.slice76 = state.slice35 | state.slice76;
        state.slice76 = state.slice107 ^ state.slice76;
        state.slice76 = state.slice76 & state.slice43;
        // slice107 is slice35 XOR slice19, and it is XORed into slice159. slice159 is then read by
        // slice150 before its own OR with slice57.
        state.slice107 = state.slice35 ^ state.slice19;
        state.slice159 = state.slice107 ^ state.slice159;
        state.slice150 = state.slice159 ^ state.slice57;
        state.slice159 = state.slice57 | state.slice159;
        state.slice112 = state.slice35 & (~ state.slice19);
        state.slice162 = state.slice112 ^ state.slice27;
        state.slice162 = state.slice162 ^ state.slice57;
        state.slice93 = state.slice112 ^ state.slice93;
        state.slice108 = state.slice93 ^ state.slice108;
        state.slice108 = state.slice108 & (~ state.slice3);
        state.slice164 = state.slice112 & (~ state.slice27);
        state.slice151 = state.slice112 & (~ state.slice27);
        state.slice151 = state.slice97 ^ state.slice151;
        state.slice58 = state.slice112 ^ state.slice58;
        state.slice13 = state.slice57 & (~ state.slice58);
        state.slice13 = state.slice151 ^ state.slice13;
        state.slice108 = state.slice13 ^ state.slice108;
        state.slice58 = state.slice57 & state.slice58;
        // slice35 AND NOT slice27 is taken twice. The first copy goes through slice114, the second
        // is masked by slice57 into slice13.
        state.slice13 = state.slice35 & (~ state.slice27);
        state.slice13 = state.slice97 ^ state.slice13;
        state.slice114 = state.slice13 ^ state.slice114;
        state.slice114 = state.slice114 & (~ state.slice3);
        state.slice13 = state.slice35 & (~ state.slice27);
        state.slice13 = state.slice57 & (~ state.slice13);
        // The method ends with slice151 holding (slice27 OR slice35) XOR slice97 and slice130
        // holding slice151 OR slice57. The next call or reader of the state sees these values.
        state.slice151 = state.slice27 | state.slice35;
        state.slice151 = state.slice97 ^ state.slice151;
        state.slice130 = state.slice151 | state.slice57;
    }
}
