/*
 * Creates a new CandidateInjector for each activity passed to create, wiring each one to the
 * MainComponent given at construction and a null module.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.votingcandidate.CandidateActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class CandidateInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public CandidateInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        CandidateActivity candidateActivity = (CandidateActivity) instance;
        // A null instance gets past the cast but stops here with a NullPointerException, so no
        // injector is built for it.
        Objects.requireNonNull(candidateActivity);
        return new CandidateInjector(component, candidateActivity, null);
    }
}
