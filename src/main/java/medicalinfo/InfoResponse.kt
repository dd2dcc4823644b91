package medicalinfo

/** The medical information page, under the name the info screen's observer reads it by. */
typealias InfoResponse = AllMedicalInfoResponse

/** The page's topics. */
val AllMedicalInfoResponse.items: List<MedicalInformationTopicDto> get() = medicalInformationTopicDtos
