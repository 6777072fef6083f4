/*
 * Turns a sampled Data Matrix symbol into a grid of data modules and reads codewords from it. The
 * constructor checks the size, looks up the zxing Version, then packs every data region into
 * mappingBits without the alignment rows and columns. readCodeword then reads eight modules
 * through readModule, which marks each one in visitedBits.
 */
package decode.datamatrix;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

public final class BitMatrixParser {

    /**
     * Holds data modules only, indexed (column, row) as BitMatrix expects.
     */
    public final BitMatrix mappingBits;
    public final BitMatrix visitedBits;
    public final Version version;

    public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // Only even heights from 8 to 144 pass; 7, 9 and 146 all throw.
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }

        // Must come before extractDataRegion, which reads this field.
        version = readVersion(bitMatrix);
        mappingBits = extractDataRegion(bitMatrix);
        visitedBits = new BitMatrix(mappingBits.getWidth(), mappingBits.getHeight());
    }

    private static Version readVersion(BitMatrix bitMatrix) throws FormatException {
        int numRows = bitMatrix.getHeight();
        int numColumns = bitMatrix.getWidth();
        if ((numRows & 0x01) != 0 || (numColumns & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }
        return Version.getVersionForDimensions(numRows, numColumns);
    }

    public boolean readModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            // With numRows 12, row -1 becomes 11 and the column grows by 4 - (16 & 7) = 4.
            column += 4 - ((numRows + 4) & 0x07);
        }
        // Tested after the row wrap, which can push the column below zero; with numColumns 10,
        // column -1 becomes 9 and the row changes by 4 - (14 & 7) = -2.
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 0x07);
        }
        visitedBits.set(column, row);
        return mappingBits.get(column, row);
    }

    /**
     * Packs the eight-module shape whose lower-right module is (row, column), with the first
     * module read as bit 7; if only its top-left and lower-right modules are dark, the result is
     * 0x81.
     */
    public int readCodeword(int row, int column, int numRows, int numColumns) {
        int codeword = 0;
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            codeword |= (1 << 7);
        }
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            codeword |= (1 << 6);
        }
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            codeword |= (1 << 5);
        }
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            codeword |= (1 << 4);
        }
        if (readModule(row - 1, column, numRows, numColumns)) {
            codeword |= (1 << 3);
        }
        if (readModule(row, column - 2, numRows, numColumns)) {
            codeword |= (1 << 2);
        }
        if (readModule(row, column - 1, numRows, numColumns)) {
            codeword |= (1 << 1);
        }
        if (readModule(row, column, numRows, numColumns)) {
            codeword |= 1;
        }
        return codeword;
    }

    BitMatrix extractDataRegion(BitMatrix bitMatrix) {
        int symbolSizeRows = version.getSymbolSizeRows();
        int symbolSizeColumns = version.getSymbolSizeColumns();

        if (bitMatrix.getHeight() != symbolSizeRows) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }

        int dataRegionSizeRows = version.getDataRegionSizeRows();
        int dataRegionSizeColumns = version.getDataRegionSizeColumns();

        // Integer division drops the alignment rows: 36 rows with 16-row regions gives 2 regions
        // and 32 rows out.
        int numDataRegionsRow = symbolSizeRows / dataRegionSizeRows;
        int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;

        int sizeDataRegionRow = numDataRegionsRow * dataRegionSizeRows;
        int sizeDataRegionColumn = numDataRegionsColumn * dataRegionSizeColumns;

        BitMatrix bitMatrixWithoutAlignment = new BitMatrix(sizeDataRegionColumn, sizeDataRegionRow);
        for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; ++dataRegionRow) {
            int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
            for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; ++dataRegionColumn) {
                int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
                for (int i = 0; i < dataRegionSizeRows; ++i) {
                    // Each region takes its data rows plus two alignment rows, and its data starts
                    // one row in; with 8-row regions, row 0 of the second region is read from row
                    // 11 and written to row 8.
                    int readRowOffset = dataRegionRow * (dataRegionSizeRows + 2) + 1 + i;
                    int writeRowOffset = dataRegionRowOffset + i;
                    for (int j = 0; j < dataRegionSizeColumns; ++j) {
                        int readColumnOffset = dataRegionColumn * (dataRegionSizeColumns + 2) + 1 + j;
                        if (bitMatrix.get(readColumnOffset, readRowOffset)) {
                            int writeColumnOffset = dataRegionColumnOffset + j;
                            bitMatrixWithoutAlignment.set(writeColumnOffset, writeRowOffset);
                        }
                    }
                }
            }
        }
        return bitMatrixWithoutAlignment;
    }

    public Version getVersion() {
        return version;
    }
}
