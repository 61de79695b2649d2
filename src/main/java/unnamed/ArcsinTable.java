/*
 * Builds a table of angles in degrees whose sines step by 1/1024, then answers arcsin from it,
 * with att choosing between the -90..90 result and the outer half-circle result.
 */
package unnamed;

public final class ArcsinTable {
    private static final float[] arcsinTable = new float[1030];
    
    static {
        int i = arcsinTable.length;
        
        while(i-- > 0) {
            float l = 0, h = 90, m = 0;
            
            while(h - l > .01) {
                m = (h + l) / 2;
                
                // Bisection over 0 to 90 degrees stops once the interval is under 0.01 degrees,
                // and the last midpoint is stored.
                if((float)Math.sin(Math.toRadians(m)) > (float)i / 1024) {
                    h = m;
                } else {
                    l = m;
                }
            }
            
            arcsinTable[i] = m;
        }
    }
    
    public static float arcsin(float v, float att) {
        if(v < 0) {
            if(v < -1) {
                v = -1;
            }
            
            if(att > 0) {
                return -arcsinTable[(int)(-v * 1024)];
            } else {
                // For example v = -0.5 indexes 512, about 30, giving -150.
                return arcsinTable[(int)(-v * 1024)] - 180;
            }
        } else {
            if(v > 1) {
                v = 1;
            }

            if(att > 0) {
                return arcsinTable[(int)(v * 1024)];
            } else {
                return 180 - arcsinTable[(int)(v * 1024)];
            }
        }
    }
}
