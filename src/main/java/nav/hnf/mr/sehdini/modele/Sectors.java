/*
 * Gson model identifying a sector by its nx and ny indices and a level, all ints.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Sectors  {
    @SerializedName("ny")
    @Expose
    private int ny;
    @SerializedName("nx")
    @Expose
    private int nx;

    @SerializedName("level")
    @Expose
    private int level;

    public Sectors(int nx,int ny,int level){
        this.ny=ny;
        this.nx=nx;
        this.level=level;

    }

    /**
     * Returns true only when nx, ny and level all match. This is a separate method from
     * Object.equals, so List.contains, remove and hash-based collections do not use it. sec must
     * be non-null.
     */
    public Boolean Equals(Sectors sec) {
        return this.nx==sec.nx && this.ny== sec.ny && this.level==sec.level;
    }




}
