// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, JitPack only, not served): the data set type a LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
