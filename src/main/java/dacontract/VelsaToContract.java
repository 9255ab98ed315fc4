package dacontract;

/**
 * What a DA item holder reads from the adapter that created it: the item margin and corner radius,
 * and whether any item plays video.
 */
public interface VelsaToContract {
    float getDaHMargin();

    float getDaRadius();

    boolean isContainVideo();
}
