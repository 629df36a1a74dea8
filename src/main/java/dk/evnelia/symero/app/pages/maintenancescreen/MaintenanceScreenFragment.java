/*
 * Shows a maintenance screen with an optional message and a refresh button. getInstance stores the
 * refresh listener and message in static fields before the fragment exists. onCreateView inflates
 * the layout and finds the text and refresh views. onViewCreated logs the screen view, applies the
 * message and wires the button to log an interaction and then call the listener. Because this
 * state is static, every instance of the fragment shares it.
 */
package dk.evnelia.symero.app.pages.maintenancescreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dk.evnelia.symero.R;
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2;
import dk.symero.cloudlogger.log.v2.DoInteract;

import javax.annotation.Nullable;

public class MaintenanceScreenFragment extends Fragment {

    /**
     * Static, so the last getInstance call or host attachment sets it for every instance, and it
     * outlives any single fragment.
     */
    private static MaintenanceRefreshListener refreshListener;
    private View layout_2;
    private TextView textView;
    private TextView headline;
    private TextView refresh;

    /**
     * The one-argument getInstance does not reset this, so a message set by an earlier call still
     * applies.
     */
    private static String text;

    public static MaintenanceScreenFragment getInstance(MaintenanceRefreshListener refreshListener) {
        MaintenanceScreenFragment.refreshListener = refreshListener;
        return new MaintenanceScreenFragment();
    }

    public static MaintenanceScreenFragment getInstance(MaintenanceRefreshListener refreshListener, String incomingText) {
        MaintenanceScreenFragment.refreshListener = refreshListener;
        text = incomingText;
        return new MaintenanceScreenFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to the host only when no listener was supplied, so one given to getInstance
        // takes precedence.
        if (refreshListener == null && context instanceof MaintenanceRefreshListener) {
            refreshListener = (MaintenanceRefreshListener) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_maintenance_screen, container, false);
        layout_2 = layout;
        textView = layout.findViewById(R.id.maintenance_text);
        refresh = (TextView)layout.findViewById(R.id.refresh_maintenance);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CloudServiceHelperV2.getInstance().logViewMaintenanceScreen();

        // With no message, maintenance_text keeps the text from the layout.
        if (text != null) {
            textView.setText(text);
        }

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloudServiceHelperV2.getInstance().logDoInteract(
                  DoInteract.INTERACTION.CONTEXT_MAINTENANCE, DoInteract.INTERACTION.AREA_REFRESH,
                  DoInteract.INTERACTION.FUNCTION_DO
                );

                // refreshListener is set by getInstance() or, failing that, by the host in
                // onAttach(), and may still be null.
                if (refreshListener != null) {
                    refreshListener.onMaintenanceRefresh();
                }
            }
        });
    }

    public interface MaintenanceRefreshListener {
        void onMaintenanceRefresh();
    }
}
