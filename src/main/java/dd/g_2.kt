package dd

public open class g_2 : f_2()
