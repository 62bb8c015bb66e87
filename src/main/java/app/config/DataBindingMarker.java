/*
 * Empty class that only carries the BindingBuildInfo annotation for data binding.
 */
package app.config;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingMarker {

}
