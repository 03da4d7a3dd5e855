// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not served by any
// registry): the text a chart draws in its lower right corner.
package com.github.mikephil.charting.components

class Description : ComponentBase() {
    var text = "Description Label"
}
