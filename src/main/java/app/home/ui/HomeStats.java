package app.home.ui;

import app.ui.components.ComposeComponents;

import c0.o3_2;
import c0.r_2;

import lat.elsistema.driver.ui.home.HomeViewModel;

/**
 * Renders the location card from several state holders; each value is read on every recomposition,
 * so changes in any of them update the card.
 */
public final class HomeStats extends s6.i_2 implements r6.f_2 {
    public final o3_2 isLoading;
    public final o3_2 uiState;
    public final o3_2 progress;
    public final o3_2 threshold;
    public final o3_2 count;
    public final HomeViewModel viewModel;
    public final g4.a_2 callbacks;

    public HomeStats(o3_2 isLoading, o3_2 uiState, o3_2 progress, o3_2 threshold, o3_2 count, HomeViewModel homeViewModel, g4.a_2 callbacks) {
        super(3);
        this.isLoading = isLoading;
        this.uiState = uiState;
        this.progress = progress;
        this.threshold = threshold;
        this.count = count;
        this.viewModel = homeViewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        g6.m_2 unit = g6.m_2.a;
        q.b_2 item = (q.b_2) obj;
        c0.n_2 composer = (c0.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        p4.a_2.q("$this$item", item);
        r_2 composerImpl;
        // When the composer allows skipping and the flags report no change, the card is left as it
        // was.
        if ((changed & 81) == 16 && (composerImpl = (r_2) composer).B()) {
            composerImpl.P();
        } else {
            // Unboxing assumes each state holds a non-null value of the matching type, except
            // threshold, which is passed as a Float and may be null.
            boolean booleanValue = ((Boolean) this.isLoading.getValue()).booleanValue();
            ComposeComponents.LocationCard(booleanValue, ((HomeUiState) this.uiState.getValue()).kmToday,
                    ((Number) this.progress.getValue()).doubleValue(), (Float) this.threshold.getValue(),
                    ((Number) this.count.getValue()).intValue(), ((HomeUiState) this.uiState.getValue()).plate,
                    new s.i_2(this.viewModel, this.callbacks, this.isLoading), composer, 0);
        }
        return unit;
    }
}
