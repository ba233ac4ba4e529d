// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: the animation phases the
// renderer scales bars with (1 = fully drawn; the app starts no animation).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() { return phaseX; }

    public void setPhaseX(float phaseX) { this.phaseX = phaseX; }

    public float getPhaseY() { return phaseY; }

    public void setPhaseY(float phaseY) { this.phaseY = phaseY; }
}
