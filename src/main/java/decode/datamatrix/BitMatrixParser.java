package decode.datamatrix;

import La.b_2;

import Pa.g_2;

public final class BitMatrixParser {

    public final b_2 mappingBits;
    public final b_2 visitedBits;
    public final g_2 version;

    public BitMatrixParser(b_2 bitMatrix) throws Da.g_2 {
        int dimension = bitMatrix.getHeight();
        // Only even heights from 8 to 144 pass; anything else fails as a format error before any
        // module is read.
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0) {
            throw Da.g_2.getFormatInstance();
        }

        // Must run first: extractDataRegion reads the version field.
        version = readVersion(bitMatrix);
        mappingBits = extractDataRegion(bitMatrix);
        visitedBits = new b_2(mappingBits.getWidth(), mappingBits.getHeight());
    }

    private static g_2 readVersion(b_2 bitMatrix) throws Da.g_2 {
        int numRows = bitMatrix.getHeight();
        int numColumns = bitMatrix.getWidth();
        if ((numRows & 0x01) != 0 || (numColumns & 0x01) != 0) {
            throw Da.g_2.getFormatInstance();
        }
        // Both dimensions must match one candidate exactly; no nearest fit is taken.
        for (g_2 candidate : g_2.h) {
            if (candidate.b == numRows && candidate.c == numColumns) {
                return candidate;
            }
        }
        throw Da.g_2.getFormatInstance();
    }

    /**
     * Wraps negative coordinates to the far side, shifting the other axis. For numRows 10: row -1
     * becomes 9 and column moves by 4 - (14 & 7) = -2.
     */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 0x07);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 0x07);
        }
        // Marks the module visited before reading it, so every read is recorded even when the bit
        // is clear.
        visitedBits.d(column, row);
        return mappingBits.b(column, row);
    }

    /**
     * Reads eight modules in an L-shape ending at (row, column); the first read becomes bit 7 and
     * the last bit 0.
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

    /**
     * Strips the one-module border around each data region. Only the height is checked against the
     * version.
     */
    b_2 extractDataRegion(b_2 bitMatrix) {
        int symbolSizeRows = version.getSymbolSizeRows();
        int symbolSizeColumns = version.getSymbolSizeColumns();

        if (bitMatrix.getHeight() != symbolSizeRows) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }

        int dataRegionSizeRows = version.getDataRegionSizeRows();
        int dataRegionSizeColumns = version.getDataRegionSizeColumns();

        // Integer division: 32 rows with 14-row regions gives 2 regions and 28 data rows.
        int numDataRegionsRow = symbolSizeRows / dataRegionSizeRows;
        int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;

        int sizeDataRegionRow = numDataRegionsRow * dataRegionSizeRows;
        int sizeDataRegionColumn = numDataRegionsColumn * dataRegionSizeColumns;

        b_2 bitMatrixWithoutAlignment = new b_2(sizeDataRegionColumn, sizeDataRegionRow);
        for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; ++dataRegionRow) {
            int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
            for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; ++dataRegionColumn) {
                int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
                for (int i = 0; i < dataRegionSizeRows; ++i) {
                    // Each region spans its size plus 2 in the source, skipping 1 border row:
                    // region 1, row i, reads source row 1 * 16 + 1 + i.
                    int readRowOffset = dataRegionRow * (dataRegionSizeRows + 2) + 1 + i;
                    int writeRowOffset = dataRegionRowOffset + i;
                    for (int j = 0; j < dataRegionSizeColumns; ++j) {
                        int readColumnOffset = dataRegionColumn * (dataRegionSizeColumns + 2) + 1 + j;
                        if (bitMatrix.b(readColumnOffset, readRowOffset)) {
                            int writeColumnOffset = dataRegionColumnOffset + j;
                            bitMatrixWithoutAlignment.d(writeColumnOffset, writeRowOffset);
                        }
                    }
                }
            }
        }
        return bitMatrixWithoutAlignment;
    }

    public g_2 getVersion() {
        return version;
    }
}
