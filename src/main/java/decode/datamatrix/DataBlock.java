/*
 * Pairs a block's codeword bytes with its count of data codewords; the array is stored as passed,
 * not copied.
 */
package decode.datamatrix;

public final class DataBlock {

  public final int numDataCodewords;
  public final byte[] codewords;

  public DataBlock(int numDataCodewords, byte[] codewords) {
    this.numDataCodewords = numDataCodewords;
    this.codewords = codewords;
  }

  public byte[] getCodewords() {
    return codewords;
  }

  public int getNumDataCodewords() {
    return numDataCodewords;
  }
}
