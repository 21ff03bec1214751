package unnamed;

/**
 * One step of a bitsliced circuit over a shared CipherState.
 */
interface RoundFunction {

    /**
     * Reads from input and writes into output, both arrays supplied by the caller.
     */
    void process(byte[] input, byte[] output);
}
