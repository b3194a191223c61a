package androidx.databinding

/**
 * The data binding compiler generates this per app, with a getter for each binding adapter class.
 * The app's layouts use no binding adapters, so it has no members.
 */
interface DataBindingComponent
