// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, not served by any registry):
// whether a chart draws the colour and label of each entry under it.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
